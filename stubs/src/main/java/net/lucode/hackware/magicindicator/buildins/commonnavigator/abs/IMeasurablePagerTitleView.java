// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a title that
// knows where its content lies inside it (coordinates relative to the title view).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
