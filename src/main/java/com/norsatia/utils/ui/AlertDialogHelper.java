/*
 * Builds and shows modal dialogs from an Alert's title, message, button labels and options. Each
 * instance show method creates a fresh AlertDialog.Builder, dismisses the dialog this helper
 * showed last, shows the new one and keeps it in alertDialog so the next call can dismiss it. The
 * static methods instead inflate a data-bound layout into a plain Dialog whose title and body are
 * parsed as HTML.
 */
package com.norsatia.utils.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.norsatia.R;
import com.norsatia.databinding.LayoutDialogAboutBinding;

public class AlertDialogHelper {

    /**
     * Read on every show call for the title, message, button labels and option list.
     */
    private Alert alertInfo;
    private Context context;
    /**
     * Last dialog shown by this helper; each show method dismisses it before replacing it, so
     * repeated calls do not stack dialogs.
     */
    private AlertDialog alertDialog;
    /**
     * Attached to the positive button, or to the item list in showDialogWithOptions, where it
     * receives the tapped item's index as which.
     */
    private DialogInterface.OnClickListener okListener;
    private DialogInterface.OnClickListener cancelListener;

    public AlertDialogHelper(Alert info, Context c){
        this.alertInfo = info;
        this.context = c;
    }


    public void showDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(alertInfo.title);
        builder.setMessage(alertInfo.message);

        builder.setPositiveButton(alertInfo.positiveButtonText, okListener);
        builder.setNegativeButton(alertInfo.negativeButtonText, cancelListener);

        if (alertDialog != null){
            alertDialog.dismiss();
        }
        // Showing can throw when the context cannot host a window; the exception is printed and
        // alertDialog keeps its previous, already dismissed dialog.
        try{
            alertDialog = builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showDialogWithOptions(){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(alertInfo.title);
        // Item taps go to okListener with the item's index. Because the dialog is not cancelable,
        // back press and outside taps do not close it, which leaves an item or the negative button
        // as the way out.
        builder.setItems(alertInfo.options, okListener);
        builder.setCancelable(false);
        builder.setNegativeButton(alertInfo.negativeButtonText, cancelListener);

        if (alertDialog != null){
            alertDialog.dismiss();
        }
        try{
            alertDialog = builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public void showDialog(Object... args){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The message is used as a format pattern, so a message of "%d items" with args 3 shows "3
        // items".
        String alertMsg = String.format(alertInfo.message, args);
        builder.setTitle(alertInfo.title);
        builder.setMessage(alertMsg);

        builder.setPositiveButton(alertInfo.positiveButtonText, okListener);
        builder.setNegativeButton(alertInfo.negativeButtonText, cancelListener);

        if (alertDialog != null){
            alertDialog.dismiss();
        }
        try{
            alertDialog = builder.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void showCustomDialog(Context context, String title, String message) {
      getCustomDialog(context, title, message).show();
    }

    public static Dialog getCustomDialog(Context context, String title, String message) {
        LayoutDialogAboutBinding dialogAbout = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_dialog_about, null, false);
        dialogAbout.tvTitle.setText(Html.fromHtml(title));
        // Newlines become <br /> before HTML parsing, because Html.fromHtml treats raw newlines as
        // whitespace; "a\nb" then shows on two lines.
        dialogAbout.tvDescription.setText(Html.fromHtml(message.replace("\n", "<br />")));

        Dialog dialog = new Dialog(context, R.style.CustomAlertDialog);

        // Sizes the window to wrap its content instead of using the theme's default width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(dialogAbout.getRoot());
        dialog.setCancelable(true);
        return dialog;
    }

}
