/*
 * Public static fields hold the session for the life of the process; any code can read or
 * overwrite them, and nothing here persists them.
 */
package com.norsatia.data;

import com.norsatia.models.Friends;
import com.norsatia.models.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session, shared by the whole app: the user, the tokens, the friend lists and the
 * flags that screens set for one another (badges, refresh requests).
 */
public class Data {
    /**
     * The users and lists start as empty objects rather than null, while the tokens and the event
     * id stay null until set.
     */
    public static User currentUser = new User();
    public static User newUser = new User();
    public static String authToken;
    public static String fcmToken;
    public static boolean needsSignUp;
    public static boolean needsRefresh;
    public static boolean showUnreadMessagesBadge;
    public static boolean showFriendsRequestsBadge;
    public static boolean showGroupRequestsBadge;
    public static List<User> authorities = new ArrayList<>();
    public static List<Friends> friends = new ArrayList<>();
    public static boolean isEventAccepted;
    public static String lastLaunchedVirtualEventId;
}
