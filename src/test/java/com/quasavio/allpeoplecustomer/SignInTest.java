package com.quasavio.allpeoplecustomer;

import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;

/** Area 1: phone login, third-party login with binding, the agreement page, the main tabs and back. */
public class SignInTest extends AppTest {

    @Test
    public void phoneLoginSavesAccountSetsAliasAndOpensMain() throws Exception {
        MainActivity main = login("10000000000");
        assertEquals(1, DataSaveUtils.getInstance().getAccountInfo().getId());
        assertEquals("em_1", JPushInterface.getAlias());
        screenshot(main, "main");
    }
}
