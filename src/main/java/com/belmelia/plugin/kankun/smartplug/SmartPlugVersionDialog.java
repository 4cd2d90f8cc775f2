/*
 * Two-button dialog: OK opens the address from a string resource in a viewing activity, and cancel
 * just closes the host activity.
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

public class SmartPlugVersionDialog extends PluginFragment implements View.OnClickListener {
    private final LogWrapper log = LoggerFactory.getLogger(SmartPlugVersionDialog.class);
    private Button okButton;
    private Button cancelButton;

    @Override
    public void onClick(View v) {
        // Both buttons share this fragment as listener, and the view id tells them apart.
        if (v.getId() == R.id.fragment_smartplug_view_dialog_ok) {
            Uri uri = Uri.parse(getString(R.string.action_kankun_smartplug_dialog_url));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                log.error(e);
            } finally {
                // The host activity closes whether or not the viewer started.
                getActivity().finish();
            }
        } else if (v.getId() == R.id.fragment_smartplug_view_dialog_cancle) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.action_kankun_smartplug_confirm_version_dialog, null);
        // Views come from the inflated dialog layout, and each button is wired to onClick.
        cancelButton = (Button) view.findViewById(R.id.fragment_smartplug_view_dialog_cancle);
        okButton = (Button) view.findViewById(R.id.fragment_smartplug_view_dialog_ok);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return view;
    }
}
