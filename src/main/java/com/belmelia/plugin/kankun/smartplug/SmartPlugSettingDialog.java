/*
 * A two-button confirmation screen hosted in an activity. onCreateView inflates the
 * configuration-confirm layout and registers this fragment as the click listener on both buttons.
 * OK tries to open a named activity of the companion package in a new task; Cancel only closes.
 * The host activity is finished after either button, so the screen does not stay after a choice.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginFragment;

public class SmartPlugSettingDialog extends PluginFragment implements
        View.OnClickListener {

    private Button cancelButton;

    private Button okButton;

    private final LogWrapper logger = LoggerFactory.getLogger(SmartPlugSettingDialog.class);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_smartplug_view_dialog_ok) {
            Intent intent = new Intent();
            intent.setClassName("hangzhou.kankun",
                    "hangzhou.kankun.SmartwifiActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                logger.error(e);
            } finally {
                this.getActivity().finish();
            }
        } else if (v.getId() == R.id.fragment_smartplug_view_dialog_cancle) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With a null parent, the layout root's own layout params are ignored, and the returned
        // view is attached by the fragment system.
        View v = inflater.inflate(
                R.layout.action_kankun_smartplug_confirm_config_dialog, null);
        cancelButton = (Button) v
                .findViewById(R.id.fragment_smartplug_view_dialog_cancle);
        okButton = (Button) v
                .findViewById(R.id.fragment_smartplug_view_dialog_ok);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return v;
    }
}
