/*
 * Handles taps on the swipe menu of the bank card list. Index 0 is the single delete item that
 * DeleteMenuCreator adds. For it, the listener reads the card at the row position from
 * fragment.cards and starts a DeleteCardCallback with that card's member bank id and the row
 * position.
 */
package com.drararia.westore.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drararia.westore.ApiHelper;

import model.BankCard;
import network.ApiTask;

/**
 * 删除按钮的点击事件
 */
class DeleteMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {

    final BankCardFragment fragment;

    DeleteMenuClickListener(BankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                // delete
                String cardId = ((BankCard) fragment.cards.get(position)).getMemberBankId();
                // The row position is passed along with the id, so it must still match
                // fragment.cards when the callback is built.
                ApiHelper.execute(new ApiTask(), fragment.new DeleteCardCallback(cardId, position));
                break;
            default:
                break;
        }
        // false : close the menu; true : not close the menu
        return false;
    }

}
