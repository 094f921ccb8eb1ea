/*
 * Robolectric tests of FufeiCommonMineActivity, the personal-centre page as its title reads:
 * launch calls the companion's launchActivity from a throwaway host, takes the intent it started
 * from the host's shadow and builds the page from it, while start builds the page from any intent.
 * The tests check the title, one row per button name in list order, the VIP card's visibility and
 * text, that back finishes the page, and that a bare intent or a null list gives no rows.
 */
package com.jk.fufeicommon.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jk.fufeicommon.R;
import com.jk.fufeicommon.bean.FufeicommonMineButtonBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FufeiCommonMineActivityTest {
    private FufeiCommonMineActivity start(Intent intent) {
        return Robolectric.buildActivity(FufeiCommonMineActivity.class, intent).setup().get();
    }

    private FufeiCommonMineActivity launch(boolean showVip, ArrayList<FufeicommonMineButtonBean> list) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric startActivity only records the intent; getNextStartedActivity hands it
        // over, extras included, for start to build.
        FufeiCommonMineActivity.Companion.launchActivity(host, showVip, list);
        return start(shadowOf(host).getNextStartedActivity());
    }

    private String text(FufeiCommonMineActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPageAndBackFinishes() {
        ArrayList<FufeicommonMineButtonBean> buttons = new ArrayList<>();
        buttons.add(new FufeicommonMineButtonBean("意见反馈"));
        buttons.add(new FufeicommonMineButtonBean("关于我们"));
        FufeiCommonMineActivity a = launch(true, buttons);

        assertEquals("个人中心", text(a, R.id.mine_title));
        LinearLayout rows = a.findViewById(R.id.mine_buttons);
        assertEquals(2, rows.getChildCount());
        assertEquals("意见反馈", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("关于我们", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_vip).getVisibility());
        assertEquals("未开通会员", text(a, R.id.mine_vip));

        a.findViewById(R.id.mine_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void hiddenCardAndBareIntent() {
        // showVip false hides the card with GONE, so it takes no space; a null list is accepted.
        assertEquals(View.GONE, launch(false, null).findViewById(R.id.mine_vip).getVisibility());

        // An intent with no extras must give the same title, card text and empty row list as
        // showVip true with a null list.
        FufeiCommonMineActivity bare = start(new Intent(RuntimeEnvironment.getApplication(), FufeiCommonMineActivity.class));
        FufeiCommonMineActivity shortForm = launch(true, null);
        for (FufeiCommonMineActivity a : new FufeiCommonMineActivity[] {bare, shortForm}) {
            assertEquals("个人中心", text(a, R.id.mine_title));
            assertEquals("未开通会员", text(a, R.id.mine_vip));
            assertEquals(0, ((LinearLayout) a.findViewById(R.id.mine_buttons)).getChildCount());
        }
    }
}
