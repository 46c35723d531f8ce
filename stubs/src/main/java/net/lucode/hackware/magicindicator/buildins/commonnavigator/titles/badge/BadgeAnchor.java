// Stands in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): what a badge
// is placed against in its title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** The title's horizontal centre; the badge is centred on it. */
    CENTER_X,
    /** The bottom of the title's content; the badge's top is placed there. */
    CONTENT_BOTTOM
}
