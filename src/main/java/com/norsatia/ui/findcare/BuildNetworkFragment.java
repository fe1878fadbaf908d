/*
 * Shows a screen with two actions, inviting friends and creating a group, each reached through the
 * Navigation component from the clicked view. The fragment registers with ApiManager in onCreate
 * and unregisters in onDestroyView. The hosting activity's status bar style is set at creation,
 * before any view is inflated.
 */
package com.norsatia.ui.findcare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.norsatia.R;
import com.norsatia.api.ApiManager;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.ui.StatusBar;

public class BuildNetworkFragment extends AbsFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StatusBar(getActivity()).fullScreenLight();
        ApiManager.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build_care, container, false);

        // Navigation starts from the clicked view, so the view must sit inside a NavHost or
        // findNavController throws IllegalStateException.
        view.findViewById(R.id.add_friends_btn).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_searchFragment_to_inviteFriendsActivity);
            }
        });

        view.findViewById(R.id.create_group_btn).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                NavController controller = Navigation.findNavController(v);
                // Group navigation goes through NavigationHelper with the controller rather than
                // through a direct action id.
                NavigationHelper.toGroups(controller);

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ApiManager.unregister(this);
    }

    @Nullable
    @Override
    public ScreenNameTracking getScreenName() {
        // No ScreenNameTracking value is supplied for this screen.
        return null;
    }
}
