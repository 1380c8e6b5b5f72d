/*
 * Checks role selection end to end. A logged-in user opens the role screen and is warned when
 * submitting with nothing picked. The user then picks the first of three roles and is taken to the
 * grade screen. There the first group's nested list supplies the grade, and confirming finishes
 * both screens and stores role id 12 on the server, read back through user/getUserInfo.
 */
package com.caldalio.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.user.ChooseRoleActivity;
import com.caldalio.activity.user.RoleActivity;
import com.caldalio.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choose a role, then its grade (RoleActivity has no start site in the app; it is opened plainly). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class RoleTest extends AccountCase {

    /**
     * Finds a RecyclerView by id under any root, including a row of an outer list whose nested
     * list holds the items.
     */
    static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    @Test
    public void chooseRoleAndGrade() throws Exception {
        logIn();
        RoleActivity role = open(RoleActivity.class);
        click(role, R.id.item_submit);
        assertEquals("还未选角色哟", toast());
        RecyclerView roles = list(role.getWindow().getDecorView(), R.id.recycler);
        waitFor("roles", () -> roles.getChildCount() == 3);
        assertEquals("学生", ((TextView) roles.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        assertTrue(roles.getChildAt(0).performClick());
        click(role, R.id.item_submit);

        ChooseRoleActivity choose = open(ChooseRoleActivity.class, nextStarted(ChooseRoleActivity.class));
        assertEquals("你的年级是？", ((TextView) choose.findViewById(R.id.tv_top)).getText().toString());
        RecyclerView groups = list(choose.getWindow().getDecorView(), R.id.recycler);
        waitFor("grades", () -> groups.getChildCount() == 2);
        RecyclerView primary = list(groups.getChildAt(0), R.id.role_items);
        // Idling before the read lets the nested list bind its rows; the second idle lets the
        // click's selection settle before confirming.
        idle(0);
        assertEquals("三年级", ((TextView) primary.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());
        assertTrue(primary.getChildAt(1).performClick());
        idle(0);
        click(choose, R.id.btnSure);
        waitFor("role saved", choose::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(role.isFinishing());
        // The choice is checked on the server rather than on screen: the second grade of the first
        // group is expected to store role id 12.
        assertEquals("12", call("user/getUserInfo", "{}", UserPrefs.getToken(app())).getJSONObject("data").getString("roleId"));
    }
}
