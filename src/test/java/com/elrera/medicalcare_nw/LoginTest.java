package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elrera.medicalcare_nw.activity.LoginBaseAcy;
import com.elrera.medicalcare_nw.activity.MainAcy;
import com.xmvp.xcynice.util.SpUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends BackendTestCase {

    @Test
    public void passwordLogInStoresTokenAndOpensMain() throws Exception {
        LoginBaseAcy login = open(LoginBaseAcy.class);
        login.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View tab = ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) tab.findViewById(R.id.edtPhone)).setText(PHONE);
        ((EditText) tab.findViewById(R.id.edtPassword)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        tab.findViewById(R.id.btnLogin).performClick();
        waitUntil(login::isFinishing);
        assertFalse(SpUtil.getString("token").isEmpty());
        Activity main = openNext(login);
        assertEquals(MainAcy.class, main.getClass());
    }
}
