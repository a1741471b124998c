package actions;

import android.view.View;

import app.base.BaseActivity;

import com.rendanex.ui.magazing.MagazingDetailActivity;
import com.rendanex.ui.policy.PolicyActivity;

import databinding.MagazingDetailBinding;

/**
 * Delayed and posted steps of the screens, chosen by kind: 22 refreshes the ad views of a screen
 * after a failed purchase check, 25 shows the back button of the magazine detail, 26 moves the
 * policy pager on when its wait is over.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((BaseActivity) target).refreshAdBanners();
                return;
            case 25:
                MagazingDetailActivity detail = (MagazingDetailActivity) target;
                if (!detail.isFinishing()) {
                    ((MagazingDetailBinding) detail.getBinding()).btnBack.setVisibility(View.VISIBLE);
                }
                return;
            default:
                PolicyActivity policy = (PolicyActivity) target;
                policy.autoNextRunnable = null;
                if (!policy.isFinishing()) {
                    policy.goToNextPage();
                }
        }
    }
}
