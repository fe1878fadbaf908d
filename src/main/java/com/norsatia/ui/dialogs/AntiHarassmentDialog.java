/*
 * Shows a dialog with the title and the HTML-formatted description of one FAQ entry, looked up by
 * its key. The window background is made transparent so only the inflated layout's own shape is
 * drawn, and no screen name is supplied for tracking.
 */
package com.norsatia.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsatia.databinding.AntiHarassmentDialogBinding;
import com.norsatia.enums.FAQData;
import com.norsatia.enums.FAQs;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;

public class AntiHarassmentDialog extends AbsDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        // The window background is cleared before the view is built, so the layout's own
        // background is the only one shown around the content.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AntiHarassmentDialogBinding binding =
                AntiHarassmentDialogBinding.inflate(inflater, container, false);

        FAQData faqData = FAQs.get("anti-harassment");
        binding.title.setText(faqData.getTitle());
        // The description is parsed as HTML, so tags in it become text styling rather than showing
        // as literal markup.
        binding.description.setText(Html.fromHtml(faqData.getDescription()));

        return binding.getRoot();
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }
}
