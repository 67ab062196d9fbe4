/*
 * openUserInfo takes no position, so member info is kept separate from the numbered menu items.
 */
package listener;

/**
 * “我的”页面的点击回调：菜单项（按菜单中的位置）和会员信息
 */
public interface MenuItemClickListener {

    void onMenuItemClick(int position);

    void openUserInfo();
}
