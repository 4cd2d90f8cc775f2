/*
 * Handles taps on the about screen's list by row position. Row 0 copies the official account ID to
 * the clipboard and shows a confirmation toast. Rows 1 to 3 open links from string resources
 * through ACTION_VIEW intents, and any other position does nothing.
 */
package com.dalrivo.platform;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class AboutItemClickListener implements AdapterView.OnItemClickListener {


    final AboutOfficialAccountActivity activity;
    
    AboutItemClickListener(AboutOfficialAccountActivity act) {
        
        activity = act;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions are fixed indexes, so reordering the list rows without changing these cases
        // makes each tap run a different action.
        switch (position) {
        
        case 0:// Copy wx account ID to clipboard.
            
            ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // trim drops leading and trailing whitespace from the resource text before it is
            // copied.
            cm.setText(activity.getString(R.string.activity_about_official_weixin_id).trim());
            Toast.makeText(activity, 
                    activity.getString(R.string.activity_about_official_weixin_copied), 
                    Toast.LENGTH_LONG).show();
            break;
        
        case 1:// Open weibo.
            
            // In each link case, startActivity throws ActivityNotFoundException when no app on the
            // device handles the URI.
            Uri weiboUri = Uri.parse(activity.getString(R.string.actvity_about_official_weibo_url));
            Intent weiboIntent = new Intent();
            weiboIntent.setAction(Intent.ACTION_VIEW);
            weiboIntent.setData(weiboUri);
            activity.startActivity(weiboIntent);
            break;
        
        case 2:// Open website.
            
            Uri siteUri = Uri.parse(activity.getString(R.string.actvity_about_official_url));
            Intent siteIntent = new Intent(Intent.ACTION_VIEW, siteUri);
            activity.startActivity(siteIntent);
            break;
        
        case 3:// Open bbs.
            
            Uri bbsUri = Uri.parse(activity.getString(R.string.activity_about_bbs_url));
            Intent bbsIntent = new Intent(Intent.ACTION_VIEW, bbsUri);
            activity.startActivity(bbsIntent);
            break;
        }
    }

}
