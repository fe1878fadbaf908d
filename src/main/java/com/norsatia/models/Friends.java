package com.norsatia.models;

/**
 * Pairs a user with an array of group titles; both stay null until set.
 */
public class Friends {
    private String[] groupTitles;
    private User user;

    /**
     * Returns the stored array itself, so edits made by callers show through.
     */
    public String[] getGroupTitles() {
        return groupTitles;
    }

    public User getUser() {
        return user;
    }

    public void setGroupTitles(String[] groupTitles) {
        this.groupTitles = groupTitles;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
