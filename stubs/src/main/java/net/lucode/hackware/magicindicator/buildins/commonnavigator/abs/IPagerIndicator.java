// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): the mark
// drawn under or behind the selected title, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' places, given after each layout of the strip. */
    void onPositionDataProvide(List<PositionData> dataList);
}
