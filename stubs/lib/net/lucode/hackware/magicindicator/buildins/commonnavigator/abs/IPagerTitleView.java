// Stand-in for MagicIndicator's IPagerTitleView (not served): a title told when its page is selected or being scrolled to or from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager is on its way to this title's page, enterPercent of the way there. */
    void onEnter(float enterPercent);

    /** The pager is on its way from this title's page, leavePercent of the way away. */
    void onLeave(float leavePercent);
}
