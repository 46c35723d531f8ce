// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): where one
// title sits in the tab strip, and where its content (the text) sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int horizontalCenter() {
        return left + (right - left) / 2;
    }
}
