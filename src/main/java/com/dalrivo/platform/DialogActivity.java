/*
 * Concrete dialog-framed activity that uses BaseDialogActivity's frame and title unchanged.
 */
package com.dalrivo.platform;

import android.os.Bundle;

/**
 * 代表作弹窗的Activity。
 */
public class DialogActivity extends BaseDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }
}
