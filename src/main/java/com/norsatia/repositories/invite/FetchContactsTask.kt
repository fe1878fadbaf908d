/*
 * Loads the device address book off the main thread and hands the result to a callback.
 * onPreExecute calls onStart. doInBackground delegates to getContactsFromPhoneContacts, and
 * onPostExecute passes its FetchContactsResult to onEnd. That function walks the contacts cursor
 * and runs a phone query and an email query for each contact id. It builds one User per contact
 * with number and address maps keyed by type, and flags the User invited when any value matches
 * the given lists. The two type functions turn provider type codes into display labels.
 */
package com.norsatia.repositories.invite

import android.content.Context
import android.os.AsyncTask
import android.provider.ContactsContract
import android.util.Log
import com.norsatia.R
import com.norsatia.models.User

class FetchContactsTask(
        private val onStart: () -> Unit,
        private val onEnd: (FetchContactsResult) -> Unit
) : AsyncTask<FetchContactsArgs, Void, FetchContactsResult>() {
    /**
     * Copied from the args in doInBackground and only read to pass into the contact scan.
     */
    private var mInvitedPhones: List<String> = ArrayList()
    private var mInvitedEmails: List<String> = ArrayList()

    /**
     * Runs before doInBackground, so onStart fires before any contact query begins.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        Log.i("TAG", " onPreExecute excute")
        onStart()
    }

    /**
     * Receives what doInBackground returned and forwards it unchanged to onEnd.
     */
    override fun onPostExecute(result: FetchContactsResult) {
        super.onPostExecute(result)
        onEnd(result)
    }

    /**
     * Reads only params[0], so execute needs at least one argument and ignores any after the
     * first.
     */
    override fun doInBackground(vararg params: FetchContactsArgs): FetchContactsResult {
        val context = params[0].context
        mInvitedPhones = params[0].invitedPhones
        mInvitedEmails = params[0].invitedEmails

        return getContactsFromPhoneContacts(context, mInvitedPhones, mInvitedEmails)
    }
    companion object {

        @JvmStatic
        fun getContactsFromPhoneContacts(context: Context, invitedPhones: List<String>, invitedEmails: List<String>): FetchContactsResult {

            val result = mutableListOf<User>()
            val phones = mutableListOf<String>()
            val emails = mutableListOf<String>()
            val cr = context.contentResolver
            // Filters out contacts whose display name equals the bound selection argument and
            // sorts by display name ascending, which sets the order of users in the result.
            val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Data.DISPLAY_NAME, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER), "((" + ContactsContract.Data.DISPLAY_NAME + " != ?) )", arrayOf(""), "DISPLAY_NAME ASC")
            if (cur != null) {
                while (cur.moveToNext()) {

                    val userObj: User = User()
                    val emailMap: MutableMap<String, String> = mutableMapOf()
                    val phoneMap: MutableMap<String, String> = mutableMapOf()

                    val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    val phoneCount = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    val name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                    userObj._id = id
                    // Falls back to a string resource when the provider gives no name, so the
                    // later name check keeps such a contact only if that resource is non-empty.
                    if (name != null && name != "") {
                        userObj.name = name
                    } else {
                        userObj.name = context.getString(R.string.Contacts_untitled_name)
                    }

                    // HAS_PHONE_NUMBER is 1 when the contact has at least one number, so contacts
                    // without numbers skip the phone query.
                    if (Integer.parseInt(phoneCount) == 1) {

                        // Selects every phone row for this contact by splicing its id into the
                        // selection.
                        val pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null)
                        while (pCur != null && pCur.moveToNext()) {
                            val phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            val phoneType = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))

                            phones.add(phone)
                            // Matching is exact string equality, so a listed "555 0100" does not
                            // flag a stored "5550100".
                            if (invitedPhones.contains(phone)) {
                                userObj.isInvited = true
                            }

                            // The map is keyed by type label, so a later number of the same type
                            // replaces an earlier one: two Mobile numbers leave one in phoneMap
                            // but both in phones.
                            phoneMap[getPhoneNumberType(phoneType)] = phone
                        }
                        pCur?.close()
                        // Leaves the User's phones untouched when the query returned no rows.
                        if(!phoneMap.isEmpty())
                            userObj.phones= phoneMap
                    }

                    // Runs for every contact, whatever its phone flag; rows with a null address
                    // are skipped.
                    val emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + id, null, null)
                    while (emailCur != null && emailCur.moveToNext()) {

                        val email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                        if (email != null) {
                            emails.add(email)
                            if (invitedEmails.contains(email)) {
                                userObj.isInvited = true
                            }

                            val type = emailCur.getInt(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                            // The same overwrite rule applies as for phones: one address per label
                            // survives, so of two Home addresses only the later is kept.
                            emailMap[getEmailType(type)] = email
                        }


                    }

                    emailCur?.close()
                    if(!emailMap.isEmpty())
                        userObj.emails = emailMap

                    // Only contacts whose name is non-empty after the fallback reach the result
                    // list.
                    if (userObj.name != null && userObj.name != "") {
                        result.add(userObj);
                    }
                }
                cur.close();
            }

            // emails and phones are flat across all scanned contacts, in scan order, with
            // duplicates kept, and they include values from contacts dropped from the user list.
            return FetchContactsResult(result, emails, phones)
        }

        @JvmStatic
        fun getEmailType(emailType: Int): String {
            // Maps only home, mobile and work; every other code becomes Other.
            when (emailType) {
                ContactsContract.CommonDataKinds.Email.TYPE_HOME -> return "Home"
                ContactsContract.CommonDataKinds.Email.TYPE_MOBILE -> return "Mobile"
                ContactsContract.CommonDataKinds.Email.TYPE_WORK -> return "Work"
            }
            return "Other"
        }

        @JvmStatic
        fun getPhoneNumberType(phoneType: Int): String {

            // Each listed code returns its label; TYPE_ASSISTANT is checked after the when, and
            // any unmatched code falls through to Other.
            when (phoneType) {
                ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK -> return "Callback"
                ContactsContract.CommonDataKinds.Phone.TYPE_CAR -> return "Car"
                ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN -> return "Company Main"
                ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> return "Custom"
                ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> return "Home Fax"
                ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> return "Work Fax"
                ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> return "Home"
                ContactsContract.CommonDataKinds.Phone.TYPE_ISDN -> return "ISDN"
                ContactsContract.CommonDataKinds.Phone.TYPE_MAIN -> return "Main"
                ContactsContract.CommonDataKinds.Phone.TYPE_MMS -> return "MMS"
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> return "Mobile"
                ContactsContract.CommonDataKinds.Phone.TYPE_OTHER -> return "Other"
                ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX -> return "Other Fax"
                ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> return "Pager"
                ContactsContract.CommonDataKinds.Phone.TYPE_RADIO -> return "Radio"
                ContactsContract.CommonDataKinds.Phone.TYPE_TELEX -> return "Telex"
                ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD -> return "TTY TDD"
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> return "Work"
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE -> return "Work Mobile"
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER -> return "Work Pager"
            }
            if (phoneType == ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT)
                return "Assistant"

            return "Other"
        }
    }
}
