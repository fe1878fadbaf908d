/*
 * Mutable request body of two string lists. Both stay null until set, and each getter returns the
 * same list object that was set, so later changes to that list show through.
 */
package com.norsatia.models;

import java.util.List;

/**
 * Body of the contacts lookup: the e-mail addresses and phone numbers read from the address book.
 */
public class PostContactsArray {
    private List<String> emails;
    private List<String> phones;

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
