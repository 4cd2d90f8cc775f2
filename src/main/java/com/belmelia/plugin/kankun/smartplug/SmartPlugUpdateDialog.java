/*
 * A two-button install prompt hosted in an activity; SmartPlugAction requests it when the
 * companion package is not installed. onCreateView inflates the installation-confirm layout and
 * registers this fragment on both buttons. OK opens the URL from a string resource with a VIEW
 * intent in a new task, and Cancel only closes. The host activity is finished after either choice.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.plugin.PluginFragment;

public class SmartPlugUpdateDialog extends PluginFragment implements
        View.OnClickListener {

    private Button cancelButton;

    private Button okButton;

    private final LogWrapper logger = LoggerFactory.getLogger(SmartPlugUpdateDialog.class);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_smartplug_view_dialog_ok) {

            // Uri.parse does not validate the string, so a bad URL shows up only when
            // startActivity finds no handler; that exception is logged.
            Uri uri = Uri.parse(getString(R.string.action_kankun_smartplug_dialog_url));
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                this.getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                logger.error(e);
            } finally {
                // Runs even when the launch fails, so the prompt closes whatever the outcome.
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
        View v = inflater.inflate(
                R.layout.action_kankun_smartplug_confirm_installation_dialog, null);
        cancelButton = (Button) v
                .findViewById(R.id.fragment_smartplug_view_dialog_cancle);
        okButton = (Button) v
                .findViewById(R.id.fragment_smartplug_view_dialog_ok);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return v;
    }
}
