/*
 * Shows two tabs, settlement management and cash deposit, as fragments in the main_layout
 * container, switched by a radio group. initView adopts any fragments the FragmentManager already
 * holds and shows the settlement one first. The radio listener opens a new transaction on each
 * change, hides whatever exists, and then adds or shows the chosen fragment. Both fragment fields
 * start null and are created on first use.
 */
package com.obbetia.work.ui.my.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.my.fragment.CashDepositFragment;
import com.obbetia.work.ui.my.fragment.SettleManagerFragment;
import com.obbetia.work.ui.my.presenter.SettlementPresenter;

public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementPresenter.SettlementUI> implements SettlementPresenter.SettlementUI {


    RadioButton rbSettlement;
    RadioButton rbCashDeposite;
    RadioGroup radioGroup;

    /**
     * The transaction field is replaced on every switch, because a committed transaction cannot be
     * reused.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Null until a fragment is adopted from the manager or created, and hideFragment skips null
     * ones.
     */
    private SettleManagerFragment settleManagerFragment;
    private CashDepositFragment cashDepositFragment;

    @Override
    protected SettlementPresenter createPresenter() {
        return new SettlementPresenter();
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();
        // After the activity is recreated the manager may still hold these fragments, so they are
        // picked up here and not added a second time on top of the old ones.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SettleManagerFragment) {
                settleManagerFragment = (SettleManagerFragment) fragment;
            } else if (fragment instanceof CashDepositFragment) {
                cashDepositFragment = (CashDepositFragment) fragment;
            }
        }
        transaction = manager.beginTransaction();
        // Hiding first means only the settlement fragment is visible when the screen opens, even
        // if the cash-deposit one was restored.
        hideFragment(transaction);
        if (settleManagerFragment == null){
            settleManagerFragment = new SettleManagerFragment();
            // A new fragment is added to main_layout; an existing one is only shown, so the
            // container never holds two copies.
            transaction.add(R.id.main_layout,settleManagerFragment).commit();
        }else{
            transaction.show(settleManagerFragment).commit();
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (settleManagerFragment != null) {
            transaction.hide(settleManagerFragment);
        }
        if (cashDepositFragment != null){
            transaction.hide(cashDepositFragment);
        }
    }

    @Override
    protected void addEvent() {
        super.addEvent();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each radio change commits its own transaction, so a fresh one is begun here
                // every time.
                transaction = manager.beginTransaction();
                switch (i){
                    case R.id.rb_cash_deposite:
                        hideFragment(transaction);
                        // The cash-deposit fragment is created only the first time its tab is
                        // picked; later switches show the existing one.
                        if (cashDepositFragment == null){
                            cashDepositFragment = new CashDepositFragment();
                            transaction.add(R.id.main_layout,cashDepositFragment).commit();
                        }else{
                            transaction.show(cashDepositFragment).commit();
                        }
                        break;
                    case R.id.rb_settlement:
                        hideFragment(transaction);
                        hideFragment(transaction);
                        if (settleManagerFragment == null){
                            settleManagerFragment = new SettleManagerFragment();
                            transaction.add(R.id.main_layout,settleManagerFragment).commit();
                        }else{
                            transaction.show(settleManagerFragment).commit();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_settlement;
    }

    @Override
    protected SettlementPresenter.SettlementUI getUI() {
        return this;
    }

    /**
     * Only the back view is bound to this method, so the id check just closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


}
