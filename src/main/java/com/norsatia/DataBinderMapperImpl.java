/*
 * Turns an Android layout resource id and the tag on a view's root into the matching data binding
 * object, and maps tag strings and bindable property ids back to their values. getDataBinder first
 * maps the R.layout id, through a static SparseIntArray, to a dense internal number from 1 to 151.
 * It then picks one of four switch methods, one for each group of 50 numbers, and that method
 * builds the binding once the view's tag names the same layout. getLayoutId works the other way,
 * from tag string to R.layout id, and convertBrIdToString names six property ids. Constants,
 * lookup entries, cases and tag keys must stay in step.
 */
package com.norsatia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsatia.databinding.ActivityAddGroupEventBindingImpl;
import com.norsatia.databinding.ActivityCareRequestDetailsBindingImpl;
import com.norsatia.databinding.ActivityChannelPageBindingImpl;
import com.norsatia.databinding.ActivityChatBindingImpl;
import com.norsatia.databinding.ActivityCommunityFinderSettingsBindingImpl;
import com.norsatia.databinding.ActivityCreateChannelPromotionEventBindingImpl;
import com.norsatia.databinding.ActivityEditGroupProfileBindingImpl;
import com.norsatia.databinding.ActivityGenericGroupBindingImpl;
import com.norsatia.databinding.ActivityLanguageSelectBindingImpl;
import com.norsatia.databinding.ActivityMediaContentViewerBindingImpl;
import com.norsatia.databinding.ActivityNotificationsBindingImpl;
import com.norsatia.databinding.ActivitySettingsBindingImpl;
import com.norsatia.databinding.ActivityTransferHostBindingImpl;
import com.norsatia.databinding.ActivityWeeklyAvailabilityBindingImpl;
import com.norsatia.databinding.AddressCardBindingImpl;
import com.norsatia.databinding.AntiHarassmentDialogBindingImpl;
import com.norsatia.databinding.CardProfileHouseholdBindingImpl;
import com.norsatia.databinding.DialogChannelNewMessageBindingImpl;
import com.norsatia.databinding.DialogFragmentAddPhoneNumberOrEmailBindingImpl;
import com.norsatia.databinding.DialogHubMissingInfoBindingImpl;
import com.norsatia.databinding.DialogHubPreviewInCareSearchBindingImpl;
import com.norsatia.databinding.DialogRecurrencePickerBindingImpl;
import com.norsatia.databinding.DialogSelectInvitedChildrenPlaydateBindingImpl;
import com.norsatia.databinding.FragmentAddKidDialogBindingImpl;
import com.norsatia.databinding.FragmentCareResultsListBindingImpl;
import com.norsatia.databinding.FragmentChangeAttendingStatusBottomSheetFragmentBindingImpl;
import com.norsatia.databinding.FragmentChannelEventPromotionDetailsBindingImpl;
import com.norsatia.databinding.FragmentChannelInfoManagerBindingImpl;
import com.norsatia.databinding.FragmentChannelNotJoinedBindingImpl;
import com.norsatia.databinding.FragmentChannelTabBoardBindingImpl;
import com.norsatia.databinding.FragmentChannelTabInfoBindingImpl;
import com.norsatia.databinding.FragmentChannelTabPromosEventsBindingImpl;
import com.norsatia.databinding.FragmentChatMessageBarBindingImpl;
import com.norsatia.databinding.FragmentCommunityFinderPromptBindingImpl;
import com.norsatia.databinding.FragmentCommunityFinderUserBindingImpl;
import com.norsatia.databinding.FragmentConnectContactsDialogBindingImpl;
import com.norsatia.databinding.FragmentCreateGroupBindingImpl;
import com.norsatia.databinding.FragmentCreateGroupDialogBindingImpl;
import com.norsatia.databinding.FragmentEmptyItemBindingImpl;
import com.norsatia.databinding.FragmentEmptyWithImageItemBindingImpl;
import com.norsatia.databinding.FragmentEventsCalendarBindingImpl;
import com.norsatia.databinding.FragmentFriendRequestsBindingImpl;
import com.norsatia.databinding.FragmentFriendsItemBindingImpl;
import com.norsatia.databinding.FragmentGenericGroupTabAboutBindingImpl;
import com.norsatia.databinding.FragmentGenericGroupTabEventsBindingImpl;
import com.norsatia.databinding.FragmentGenericGroupTabRequestsBindingImpl;
import com.norsatia.databinding.FragmentHubListingBindingImpl;
import com.norsatia.databinding.FragmentIdVerificationDialogBindingImpl;
import com.norsatia.databinding.FragmentLocationSearchWithSuggestionsBindingImpl;
import com.norsatia.databinding.FragmentMembersNearbyPreviewBindingImpl;
import com.norsatia.databinding.FragmentNearbyMembersBindingImpl;
import com.norsatia.databinding.FragmentNotificationSettingsBindingImpl;
import com.norsatia.databinding.FragmentOrganisationAddMembersBindingImpl;
import com.norsatia.databinding.FragmentOrganisationBindingImpl;
import com.norsatia.databinding.FragmentOrganisationCreateAssociatedGroupBindingImpl;
import com.norsatia.databinding.FragmentOrganisationEditBindingImpl;
import com.norsatia.databinding.FragmentOrganisationMembersBindingImpl;
import com.norsatia.databinding.FragmentOrganisationPendingEmailVerificationsBindingImpl;
import com.norsatia.databinding.FragmentOrganisationUploadCsvBindingImpl;
import com.norsatia.databinding.FragmentPendingEventsBindingImpl;
import com.norsatia.databinding.FragmentPlaydateInfoBindingImpl;
import com.norsatia.databinding.FragmentPlaydateInviteMoreFriendsBindingImpl;
import com.norsatia.databinding.FragmentPlaydateManageBindingImpl;
import com.norsatia.databinding.FragmentReadyCareChatBubbleBindingImpl;
import com.norsatia.databinding.FragmentScheduleInEventsCalendarBindingImpl;
import com.norsatia.databinding.FragmentSearchCareBindingImpl;
import com.norsatia.databinding.FragmentSearchCareOrPlaydatesResultsBindingImpl;
import com.norsatia.databinding.FragmentShowOtherKidDialogBindingImpl;
import com.norsatia.databinding.FragmentUpcomingEventsListBindingImpl;
import com.norsatia.databinding.GroupEventCardBindingImpl;
import com.norsatia.databinding.HubDetailLayoutHeaderBindingImpl;
import com.norsatia.databinding.ItemChildImageAgeBindingImpl;
import com.norsatia.databinding.ItemGroupBindingImpl;
import com.norsatia.databinding.ItemHubBindingImpl;
import com.norsatia.databinding.KidsCardBindingImpl;
import com.norsatia.databinding.LayoutAddKidsMinimizedBindingImpl;
import com.norsatia.databinding.LayoutBottomMenuDialogFragmentBindingImpl;
import com.norsatia.databinding.LayoutCalendarBindingImpl;
import com.norsatia.databinding.LayoutCareRequestResponseBindingImpl;
import com.norsatia.databinding.LayoutChannelItemBindingImpl;
import com.norsatia.databinding.LayoutChannelPostEventBindingImpl;
import com.norsatia.databinding.LayoutChannelPostEventSmallBindingImpl;
import com.norsatia.databinding.LayoutChannelPostPromoBindingImpl;
import com.norsatia.databinding.LayoutChannelSubscriberItemBindingImpl;
import com.norsatia.databinding.LayoutChatMessageBadgeBindingImpl;
import com.norsatia.databinding.LayoutChatMessageCareRequestBindingImpl;
import com.norsatia.databinding.LayoutChatMessagePhotoBindingImpl;
import com.norsatia.databinding.LayoutChatMessageReadyCareBindingImpl;
import com.norsatia.databinding.LayoutChatMessageSystemBindingImpl;
import com.norsatia.databinding.LayoutChatMessageSystemFullBindingImpl;
import com.norsatia.databinding.LayoutChatMessageTextBindingImpl;
import com.norsatia.databinding.LayoutChatMessageUserJoinedGroupBindingImpl;
import com.norsatia.databinding.LayoutChatMessageVideoBindingImpl;
import com.norsatia.databinding.LayoutChildPreviewBindingImpl;
import com.norsatia.databinding.LayoutChooseContentSourceBindingImpl;
import com.norsatia.databinding.LayoutCreateEventAvailabilityBindingImpl;
import com.norsatia.databinding.LayoutCreateEventCtaTitleLinkBindingImpl;
import com.norsatia.databinding.LayoutCreateEventDateStartDateEndBindingImpl;
import com.norsatia.databinding.LayoutCreateEventDateStartTimeStartTimeEndBindingImpl;
import com.norsatia.databinding.LayoutCreateEventEventTypeBindingImpl;
import com.norsatia.databinding.LayoutCreateEventTitleDescriptionImagesBindingImpl;
import com.norsatia.databinding.LayoutDialogAboutBindingImpl;
import com.norsatia.databinding.LayoutDialogChooseGroupCreateActivityBindingImpl;
import com.norsatia.databinding.LayoutDialogEditEmailBindingImpl;
import com.norsatia.databinding.LayoutDialogEventMissingCapabilitiesBindingImpl;
import com.norsatia.databinding.LayoutEditTextForDialogBindingImpl;
import com.norsatia.databinding.LayoutEventPreviewAvailabilityBindingImpl;
import com.norsatia.databinding.LayoutEventPreviewCardBindingImpl;
import com.norsatia.databinding.LayoutEventPreviewPlaydateOrCareRequestBindingImpl;
import com.norsatia.databinding.LayoutExpandableTextBindingImpl;
import com.norsatia.databinding.LayoutFancyAlertDialogBindingImpl;
import com.norsatia.databinding.LayoutFriendRequestBindingImpl;
import com.norsatia.databinding.LayoutGenericInboxItemBindingImpl;
import com.norsatia.databinding.LayoutGenericMemberBindingImpl;
import com.norsatia.databinding.LayoutGroupCareRequestPreviewBindingImpl;
import com.norsatia.databinding.LayoutImageItemBindingImpl;
import com.norsatia.databinding.LayoutImageTextBindingImpl;
import com.norsatia.databinding.LayoutKidInfoCardBindingImpl;
import com.norsatia.databinding.LayoutListHeaderBindingImpl;
import com.norsatia.databinding.LayoutListHeaderSmallBindingImpl;
import com.norsatia.databinding.LayoutLocationSuggestionBindingImpl;
import com.norsatia.databinding.LayoutNoCareRequestResponsesBindingImpl;
import com.norsatia.databinding.LayoutOrganisationEmailCsvItemBindingImpl;
import com.norsatia.databinding.LayoutOrganisationMemberAdminBindingImpl;
import com.norsatia.databinding.LayoutOrganisationProfileListItemBindingImpl;
import com.norsatia.databinding.LayoutPendingCarerequestBindingImpl;
import com.norsatia.databinding.LayoutPendingEventBindingImpl;
import com.norsatia.databinding.LayoutPlaydateFriendsInviteCardTipBindingImpl;
import com.norsatia.databinding.LayoutPlaydateNoInvitedParticipantsHintBindingImpl;
import com.norsatia.databinding.LayoutPlaydateParentWithChildrenBindingImpl;
import com.norsatia.databinding.LayoutPlaydateSearchResultBindingImpl;
import com.norsatia.databinding.LayoutPlaydateSearchResultKidItemBindingImpl;
import com.norsatia.databinding.LayoutPlaydateSearchResultUnavailableBindingImpl;
import com.norsatia.databinding.LayoutProfileBadgeBindingImpl;
import com.norsatia.databinding.LayoutSocialAccountOnlyIconBindingImpl;
import com.norsatia.databinding.LayoutSocialAccountUserProfileBindingImpl;
import com.norsatia.databinding.MainActivityBindingImpl;
import com.norsatia.databinding.PopupAvailablePlaydateSearchResultBindingImpl;
import com.norsatia.databinding.PopupUnavailablePlaydateSearchResultBindingImpl;
import com.norsatia.databinding.ProfileCardBindingImpl;
import com.norsatia.databinding.ProfileKidsCardBindingImpl;
import com.norsatia.databinding.RequestAndMessageLayoutBindingImpl;
import com.norsatia.databinding.SearchCareKidBindingImpl;
import com.norsatia.databinding.SearchCareKidsCardBindingImpl;
import com.norsatia.databinding.SearchResultsItemBindingImpl;
import com.norsatia.databinding.SearchResultsItemExpandedBindingImpl;
import com.norsatia.databinding.UserPictureOnMapBindingImpl;
import com.norsatia.databinding.ViewOnboardingStepBindingImpl;
import com.norsatia.databinding.VirtualEventAddCalendarViewBindingImpl;
import com.norsatia.databinding.WeeklyAvailabilityCardBindingImpl;
import com.norsatia.databinding.WidgetTagLikeFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from private static tables that are filled once, when the class or its nested
 * classes are initialised, and only read afterwards, so an instance holds no state of its own and
 * separate instances behave the same. A layout absent from the tables gives null or 0 rather than
 * an exception. A layout that is present but whose root view has no tag, or has the wrong tag,
 * throws instead of producing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats any result not above 0 as an unknown layout. Values run
   * without gaps up to 151 in the alphabetical order of the layout names. Each value also fixes
   * which switch method owns it, through (value - 1) / 50, so value 1 belongs to group 0.
   */
  private static final int LAYOUT_ACTIVITYADDGROUPEVENT = 1;

  private static final int LAYOUT_ACTIVITYCAREREQUESTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHANNELPAGE = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYFINDERSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYCREATECHANNELPROMOTIONEVENT = 6;

  private static final int LAYOUT_ACTIVITYEDITGROUPPROFILE = 7;

  private static final int LAYOUT_ACTIVITYGENERICGROUP = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 9;

  private static final int LAYOUT_ACTIVITYMEDIACONTENTVIEWER = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYTRANSFERHOST = 13;

  private static final int LAYOUT_ACTIVITYWEEKLYAVAILABILITY = 14;

  private static final int LAYOUT_ADDRESSCARD = 15;

  private static final int LAYOUT_ANTIHARASSMENTDIALOG = 16;

  private static final int LAYOUT_CARDPROFILEHOUSEHOLD = 17;

  private static final int LAYOUT_DIALOGCHANNELNEWMESSAGE = 18;

  private static final int LAYOUT_DIALOGFRAGMENTADDPHONENUMBEROREMAIL = 19;

  private static final int LAYOUT_DIALOGHUBMISSINGINFO = 20;

  private static final int LAYOUT_DIALOGHUBPREVIEWINCARESEARCH = 21;

  private static final int LAYOUT_DIALOGRECURRENCEPICKER = 22;

  private static final int LAYOUT_DIALOGSELECTINVITEDCHILDRENPLAYDATE = 23;

  private static final int LAYOUT_FRAGMENTADDKIDDIALOG = 24;

  private static final int LAYOUT_FRAGMENTCARERESULTSLIST = 25;

  /**
   * Long layout names follow the same naming rule as short ones: the constant is the resource name
   * in upper case, with underscores removed and LAYOUT_ in front. This one has value 26, so it
   * falls in group (26 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCHANGEATTENDINGSTATUSBOTTOMSHEETFRAGMENT = 26;

  private static final int LAYOUT_FRAGMENTCHANNELEVENTPROMOTIONDETAILS = 27;

  private static final int LAYOUT_FRAGMENTCHANNELINFOMANAGER = 28;

  private static final int LAYOUT_FRAGMENTCHANNELNOTJOINED = 29;

  private static final int LAYOUT_FRAGMENTCHANNELTABBOARD = 30;

  private static final int LAYOUT_FRAGMENTCHANNELTABINFO = 31;

  private static final int LAYOUT_FRAGMENTCHANNELTABPROMOSEVENTS = 32;

  private static final int LAYOUT_FRAGMENTCHATMESSAGEBAR = 33;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFINDERPROMPT = 34;

  private static final int LAYOUT_FRAGMENTCOMMUNITYFINDERUSER = 35;

  private static final int LAYOUT_FRAGMENTCONNECTCONTACTSDIALOG = 36;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 37;

  private static final int LAYOUT_FRAGMENTCREATEGROUPDIALOG = 38;

  private static final int LAYOUT_FRAGMENTEMPTYITEM = 39;

  private static final int LAYOUT_FRAGMENTEMPTYWITHIMAGEITEM = 40;

  private static final int LAYOUT_FRAGMENTEVENTSCALENDAR = 41;

  private static final int LAYOUT_FRAGMENTFRIENDREQUESTS = 42;

  private static final int LAYOUT_FRAGMENTFRIENDSITEM = 43;

  private static final int LAYOUT_FRAGMENTGENERICGROUPTABABOUT = 44;

  private static final int LAYOUT_FRAGMENTGENERICGROUPTABEVENTS = 45;

  private static final int LAYOUT_FRAGMENTGENERICGROUPTABREQUESTS = 46;

  private static final int LAYOUT_FRAGMENTHUBLISTING = 47;

  private static final int LAYOUT_FRAGMENTIDVERIFICATIONDIALOG = 48;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCHWITHSUGGESTIONS = 49;

  /**
   * 50 is the highest value in group 0, since (50 - 1) / 50 = 0, so its case is the last one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMEMBERSNEARBYPREVIEW = 50;

  /**
   * (51 - 1) / 50 = 1, so this layout opens internalGetViewDataBinding1. Inserting a constant
   * anywhere before it would renumber every later layout, and any layout pushed across a multiple
   * of 50 would then need its case moved to the next switch method.
   */
  private static final int LAYOUT_FRAGMENTNEARBYMEMBERS = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTORGANISATION = 53;

  private static final int LAYOUT_FRAGMENTORGANISATIONADDMEMBERS = 54;

  private static final int LAYOUT_FRAGMENTORGANISATIONCREATEASSOCIATEDGROUP = 55;

  private static final int LAYOUT_FRAGMENTORGANISATIONEDIT = 56;

  private static final int LAYOUT_FRAGMENTORGANISATIONMEMBERS = 57;

  private static final int LAYOUT_FRAGMENTORGANISATIONPENDINGEMAILVERIFICATIONS = 58;

  private static final int LAYOUT_FRAGMENTORGANISATIONUPLOADCSV = 59;

  private static final int LAYOUT_FRAGMENTPENDINGEVENTS = 60;

  private static final int LAYOUT_FRAGMENTPLAYDATEINFO = 61;

  private static final int LAYOUT_FRAGMENTPLAYDATEINVITEMOREFRIENDS = 62;

  private static final int LAYOUT_FRAGMENTPLAYDATEMANAGE = 63;

  private static final int LAYOUT_FRAGMENTREADYCARECHATBUBBLE = 64;

  private static final int LAYOUT_FRAGMENTSCHEDULEINEVENTSCALENDAR = 65;

  private static final int LAYOUT_FRAGMENTSEARCHCARE = 66;

  private static final int LAYOUT_FRAGMENTSEARCHCAREORPLAYDATESRESULTS = 67;

  private static final int LAYOUT_FRAGMENTSHOWOTHERKIDDIALOG = 68;

  private static final int LAYOUT_FRAGMENTUPCOMINGEVENTSLIST = 69;

  private static final int LAYOUT_GROUPEVENTCARD = 70;

  private static final int LAYOUT_HUBDETAILLAYOUTHEADER = 71;

  private static final int LAYOUT_ITEMCHILDIMAGEAGE = 72;

  private static final int LAYOUT_ITEMGROUP = 73;

  private static final int LAYOUT_ITEMHUB = 74;

  private static final int LAYOUT_KIDSCARD = 75;

  private static final int LAYOUT_LAYOUTADDKIDSMINIMIZED = 76;

  private static final int LAYOUT_LAYOUTBOTTOMMENUDIALOGFRAGMENT = 77;

  private static final int LAYOUT_LAYOUTCALENDAR = 78;

  private static final int LAYOUT_LAYOUTCAREREQUESTRESPONSE = 79;

  private static final int LAYOUT_LAYOUTCHANNELITEM = 80;

  private static final int LAYOUT_LAYOUTCHANNELPOSTEVENT = 81;

  private static final int LAYOUT_LAYOUTCHANNELPOSTEVENTSMALL = 82;

  private static final int LAYOUT_LAYOUTCHANNELPOSTPROMO = 83;

  private static final int LAYOUT_LAYOUTCHANNELSUBSCRIBERITEM = 84;

  private static final int LAYOUT_LAYOUTCHATMESSAGEBADGE = 85;

  private static final int LAYOUT_LAYOUTCHATMESSAGECAREREQUEST = 86;

  private static final int LAYOUT_LAYOUTCHATMESSAGEPHOTO = 87;

  private static final int LAYOUT_LAYOUTCHATMESSAGEREADYCARE = 88;

  private static final int LAYOUT_LAYOUTCHATMESSAGESYSTEM = 89;

  private static final int LAYOUT_LAYOUTCHATMESSAGESYSTEMFULL = 90;

  private static final int LAYOUT_LAYOUTCHATMESSAGETEXT = 91;

  private static final int LAYOUT_LAYOUTCHATMESSAGEUSERJOINEDGROUP = 92;

  private static final int LAYOUT_LAYOUTCHATMESSAGEVIDEO = 93;

  private static final int LAYOUT_LAYOUTCHILDPREVIEW = 94;

  private static final int LAYOUT_LAYOUTCHOOSECONTENTSOURCE = 95;

  private static final int LAYOUT_LAYOUTCREATEEVENTAVAILABILITY = 96;

  private static final int LAYOUT_LAYOUTCREATEEVENTCTATITLELINK = 97;

  private static final int LAYOUT_LAYOUTCREATEEVENTDATESTARTDATEEND = 98;

  private static final int LAYOUT_LAYOUTCREATEEVENTDATESTARTTIMESTARTTIMEEND = 99;

  /**
   * (100 - 1) / 50 = 1, which makes this the last layout handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCREATEEVENTEVENTTYPE = 100;

  /**
   * (101 - 1) / 50 = 2, so the third group, internalGetViewDataBinding2, starts with this layout.
   */
  private static final int LAYOUT_LAYOUTCREATEEVENTTITLEDESCRIPTIONIMAGES = 101;

  private static final int LAYOUT_LAYOUTDIALOGABOUT = 102;

  private static final int LAYOUT_LAYOUTDIALOGCHOOSEGROUPCREATEACTIVITY = 103;

  private static final int LAYOUT_LAYOUTDIALOGEDITEMAIL = 104;

  private static final int LAYOUT_LAYOUTDIALOGEVENTMISSINGCAPABILITIES = 105;

  private static final int LAYOUT_LAYOUTEDITTEXTFORDIALOG = 106;

  private static final int LAYOUT_LAYOUTEVENTPREVIEWAVAILABILITY = 107;

  private static final int LAYOUT_LAYOUTEVENTPREVIEWCARD = 108;

  private static final int LAYOUT_LAYOUTEVENTPREVIEWPLAYDATEORCAREREQUEST = 109;

  private static final int LAYOUT_LAYOUTEXPANDABLETEXT = 110;

  private static final int LAYOUT_LAYOUTFANCYALERTDIALOG = 111;

  private static final int LAYOUT_LAYOUTFRIENDREQUEST = 112;

  private static final int LAYOUT_LAYOUTGENERICINBOXITEM = 113;

  private static final int LAYOUT_LAYOUTGENERICMEMBER = 114;

  private static final int LAYOUT_LAYOUTGROUPCAREREQUESTPREVIEW = 115;

  private static final int LAYOUT_LAYOUTIMAGEITEM = 116;

  private static final int LAYOUT_LAYOUTIMAGETEXT = 117;

  private static final int LAYOUT_LAYOUTKIDINFOCARD = 118;

  private static final int LAYOUT_LAYOUTLISTHEADER = 119;

  private static final int LAYOUT_LAYOUTLISTHEADERSMALL = 120;

  private static final int LAYOUT_LAYOUTLOCATIONSUGGESTION = 121;

  private static final int LAYOUT_LAYOUTNOCAREREQUESTRESPONSES = 122;

  private static final int LAYOUT_LAYOUTORGANISATIONEMAILCSVITEM = 123;

  private static final int LAYOUT_LAYOUTORGANISATIONMEMBERADMIN = 124;

  private static final int LAYOUT_LAYOUTORGANISATIONPROFILELISTITEM = 125;

  private static final int LAYOUT_LAYOUTPENDINGCAREREQUEST = 126;

  private static final int LAYOUT_LAYOUTPENDINGEVENT = 127;

  private static final int LAYOUT_LAYOUTPLAYDATEFRIENDSINVITECARDTIP = 128;

  private static final int LAYOUT_LAYOUTPLAYDATENOINVITEDPARTICIPANTSHINT = 129;

  private static final int LAYOUT_LAYOUTPLAYDATEPARENTWITHCHILDREN = 130;

  private static final int LAYOUT_LAYOUTPLAYDATESEARCHRESULT = 131;

  private static final int LAYOUT_LAYOUTPLAYDATESEARCHRESULTKIDITEM = 132;

  private static final int LAYOUT_LAYOUTPLAYDATESEARCHRESULTUNAVAILABLE = 133;

  private static final int LAYOUT_LAYOUTPROFILEBADGE = 134;

  private static final int LAYOUT_LAYOUTSOCIALACCOUNTONLYICON = 135;

  private static final int LAYOUT_LAYOUTSOCIALACCOUNTUSERPROFILE = 136;

  /**
   * Value 137 gives (137 - 1) / 50 = 2, so this binding is built in internalGetViewDataBinding2.
   * The layout's position in the alphabet decides that, not any special role of the layout.
   */
  private static final int LAYOUT_MAINACTIVITY = 137;

  private static final int LAYOUT_POPUPAVAILABLEPLAYDATESEARCHRESULT = 138;

  private static final int LAYOUT_POPUPUNAVAILABLEPLAYDATESEARCHRESULT = 139;

  private static final int LAYOUT_PROFILECARD = 140;

  private static final int LAYOUT_PROFILEKIDSCARD = 141;

  private static final int LAYOUT_REQUESTANDMESSAGELAYOUT = 142;

  private static final int LAYOUT_SEARCHCAREKID = 143;

  private static final int LAYOUT_SEARCHCAREKIDSCARD = 144;

  private static final int LAYOUT_SEARCHRESULTSITEM = 145;

  private static final int LAYOUT_SEARCHRESULTSITEMEXPANDED = 146;

  private static final int LAYOUT_USERPICTUREONMAP = 147;

  private static final int LAYOUT_VIEWONBOARDINGSTEP = 148;

  private static final int LAYOUT_VIRTUALEVENTADDCALENDARVIEW = 149;

  /**
   * (150 - 1) / 50 = 2, the last value that internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_WEEKLYAVAILABILITYCARD = 150;

  /**
   * (151 - 1) / 50 = 3, and this is the only value that reaches group 3, which is why
   * internalGetViewDataBinding3 has a single case.
   */
  private static final int LAYOUT_WIDGETTAGLIKEFILTER = 151;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and answers get by binary search, so the order of the puts below has no effect
   * on lookups. 151 is only the starting capacity; it equals the number of entries, so the array
   * does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once during class initialisation, before any method can read the table. If two layouts
    // ever shared an R.layout id, the second put would silently replace the first, so every key
    // here must be distinct. The field is private and only read afterwards, so the table does not
    // change after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group_event, LAYOUT_ACTIVITYADDGROUPEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_care_request_details, LAYOUT_ACTIVITYCAREREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_page, LAYOUT_ACTIVITYCHANNELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_finder_settings, LAYOUT_ACTIVITYCOMMUNITYFINDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_channel_promotion_event, LAYOUT_ACTIVITYCREATECHANNELPROMOTIONEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_profile, LAYOUT_ACTIVITYEDITGROUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_group, LAYOUT_ACTIVITYGENERICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_content_viewer, LAYOUT_ACTIVITYMEDIACONTENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_host, LAYOUT_ACTIVITYTRANSFERHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_availability, LAYOUT_ACTIVITYWEEKLYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_card, LAYOUT_ADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anti_harassment_dialog, LAYOUT_ANTIHARASSMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_profile_household, LAYOUT_CARDPROFILEHOUSEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_new_message, LAYOUT_DIALOGCHANNELNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_phone_number_or_email, LAYOUT_DIALOGFRAGMENTADDPHONENUMBEROREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hub_missing_info, LAYOUT_DIALOGHUBMISSINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hub_preview_in_care_search, LAYOUT_DIALOGHUBPREVIEWINCARESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recurrence_picker, LAYOUT_DIALOGRECURRENCEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_invited_children_playdate, LAYOUT_DIALOGSELECTINVITEDCHILDRENPLAYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_kid_dialog, LAYOUT_FRAGMENTADDKIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_results_list, LAYOUT_FRAGMENTCARERESULTSLIST);
    // A name of this length is handled the same way as any other: the key is the resource id, the
    // value is 26, and the binding for it is built in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_attending_status_bottom_sheet_fragment, LAYOUT_FRAGMENTCHANGEATTENDINGSTATUSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_event_promotion_details, LAYOUT_FRAGMENTCHANNELEVENTPROMOTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_info_manager, LAYOUT_FRAGMENTCHANNELINFOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_not_joined, LAYOUT_FRAGMENTCHANNELNOTJOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_tab_board, LAYOUT_FRAGMENTCHANNELTABBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_tab_info, LAYOUT_FRAGMENTCHANNELTABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_tab_promos_events, LAYOUT_FRAGMENTCHANNELTABPROMOSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_message_bar, LAYOUT_FRAGMENTCHATMESSAGEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_finder_prompt, LAYOUT_FRAGMENTCOMMUNITYFINDERPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_finder_user, LAYOUT_FRAGMENTCOMMUNITYFINDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_contacts_dialog, LAYOUT_FRAGMENTCONNECTCONTACTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group_dialog, LAYOUT_FRAGMENTCREATEGROUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_item, LAYOUT_FRAGMENTEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_with_image_item, LAYOUT_FRAGMENTEMPTYWITHIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_calendar, LAYOUT_FRAGMENTEVENTSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_requests, LAYOUT_FRAGMENTFRIENDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_item, LAYOUT_FRAGMENTFRIENDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_group_tab_about, LAYOUT_FRAGMENTGENERICGROUPTABABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_group_tab_events, LAYOUT_FRAGMENTGENERICGROUPTABEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_group_tab_requests, LAYOUT_FRAGMENTGENERICGROUPTABREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hub_listing, LAYOUT_FRAGMENTHUBLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_verification_dialog, LAYOUT_FRAGMENTIDVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search_with_suggestions, LAYOUT_FRAGMENTLOCATIONSEARCHWITHSUGGESTIONS);
    // Entry for value 50, the last layout whose binding internalGetViewDataBinding0 builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members_nearby_preview, LAYOUT_FRAGMENTMEMBERSNEARBYPREVIEW);
    // Entry for value 51. getDataBinder sends this layout to internalGetViewDataBinding1 because
    // (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_members, LAYOUT_FRAGMENTNEARBYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation, LAYOUT_FRAGMENTORGANISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_add_members, LAYOUT_FRAGMENTORGANISATIONADDMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_create_associated_group, LAYOUT_FRAGMENTORGANISATIONCREATEASSOCIATEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_edit, LAYOUT_FRAGMENTORGANISATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_members, LAYOUT_FRAGMENTORGANISATIONMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_pending_email_verifications, LAYOUT_FRAGMENTORGANISATIONPENDINGEMAILVERIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organisation_upload_csv, LAYOUT_FRAGMENTORGANISATIONUPLOADCSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_events, LAYOUT_FRAGMENTPENDINGEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playdate_info, LAYOUT_FRAGMENTPLAYDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playdate_invite_more_friends, LAYOUT_FRAGMENTPLAYDATEINVITEMOREFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playdate_manage, LAYOUT_FRAGMENTPLAYDATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ready_care_chat_bubble, LAYOUT_FRAGMENTREADYCARECHATBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_in_events_calendar, LAYOUT_FRAGMENTSCHEDULEINEVENTSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_care, LAYOUT_FRAGMENTSEARCHCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_care_or_playdates_results, LAYOUT_FRAGMENTSEARCHCAREORPLAYDATESRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_other_kid_dialog, LAYOUT_FRAGMENTSHOWOTHERKIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_events_list, LAYOUT_FRAGMENTUPCOMINGEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_event_card, LAYOUT_GROUPEVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hub_detail_layout_header, LAYOUT_HUBDETAILLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_image_age, LAYOUT_ITEMCHILDIMAGEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hub, LAYOUT_ITEMHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kids_card, LAYOUT_KIDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_kids_minimized, LAYOUT_LAYOUTADDKIDSMINIMIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu_dialog_fragment, LAYOUT_LAYOUTBOTTOMMENUDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_care_request_response, LAYOUT_LAYOUTCAREREQUESTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_item, LAYOUT_LAYOUTCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_post_event, LAYOUT_LAYOUTCHANNELPOSTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_post_event_small, LAYOUT_LAYOUTCHANNELPOSTEVENTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_post_promo, LAYOUT_LAYOUTCHANNELPOSTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel_subscriber_item, LAYOUT_LAYOUTCHANNELSUBSCRIBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_badge, LAYOUT_LAYOUTCHATMESSAGEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_care_request, LAYOUT_LAYOUTCHATMESSAGECAREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_photo, LAYOUT_LAYOUTCHATMESSAGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_ready_care, LAYOUT_LAYOUTCHATMESSAGEREADYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_system, LAYOUT_LAYOUTCHATMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_system_full, LAYOUT_LAYOUTCHATMESSAGESYSTEMFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_text, LAYOUT_LAYOUTCHATMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_user_joined_group, LAYOUT_LAYOUTCHATMESSAGEUSERJOINEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_video, LAYOUT_LAYOUTCHATMESSAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_child_preview, LAYOUT_LAYOUTCHILDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_content_source, LAYOUT_LAYOUTCHOOSECONTENTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_availability, LAYOUT_LAYOUTCREATEEVENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_cta_title_link, LAYOUT_LAYOUTCREATEEVENTCTATITLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_date_start_date_end, LAYOUT_LAYOUTCREATEEVENTDATESTARTDATEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_date_start_time_start_time_end, LAYOUT_LAYOUTCREATEEVENTDATESTARTTIMESTARTTIMEEND);
    // Entry for value 100, the end of the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_event_type, LAYOUT_LAYOUTCREATEEVENTEVENTTYPE);
    // Entry for value 101, the first one handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_event_title_description_images, LAYOUT_LAYOUTCREATEEVENTTITLEDESCRIPTIONIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_about, LAYOUT_LAYOUTDIALOGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_choose_group_create_activity, LAYOUT_LAYOUTDIALOGCHOOSEGROUPCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_edit_email, LAYOUT_LAYOUTDIALOGEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_event_missing_capabilities, LAYOUT_LAYOUTDIALOGEVENTMISSINGCAPABILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_text_for_dialog, LAYOUT_LAYOUTEDITTEXTFORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_preview_availability, LAYOUT_LAYOUTEVENTPREVIEWAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_preview_card, LAYOUT_LAYOUTEVENTPREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_preview_playdate_or_care_request, LAYOUT_LAYOUTEVENTPREVIEWPLAYDATEORCAREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expandable_text, LAYOUT_LAYOUTEXPANDABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fancy_alert_dialog, LAYOUT_LAYOUTFANCYALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friend_request, LAYOUT_LAYOUTFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_inbox_item, LAYOUT_LAYOUTGENERICINBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_member, LAYOUT_LAYOUTGENERICMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_care_request_preview, LAYOUT_LAYOUTGROUPCAREREQUESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_item, LAYOUT_LAYOUTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_text, LAYOUT_LAYOUTIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kid_info_card, LAYOUT_LAYOUTKIDINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_header, LAYOUT_LAYOUTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_header_small, LAYOUT_LAYOUTLISTHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_suggestion, LAYOUT_LAYOUTLOCATIONSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_care_request_responses, LAYOUT_LAYOUTNOCAREREQUESTRESPONSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_organisation_email_csv_item, LAYOUT_LAYOUTORGANISATIONEMAILCSVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_organisation_member_admin, LAYOUT_LAYOUTORGANISATIONMEMBERADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_organisation_profile_list_item, LAYOUT_LAYOUTORGANISATIONPROFILELISTITEM);
    // The resource name is used exactly as spelled, with carerequest written as one word. Renaming
    // the layout file therefore means changing this key, the constant, the case literal and the
    // InnerLayoutIdLookup key together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pending_carerequest, LAYOUT_LAYOUTPENDINGCAREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pending_event, LAYOUT_LAYOUTPENDINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_friends_invite_card_tip, LAYOUT_LAYOUTPLAYDATEFRIENDSINVITECARDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_no_invited_participants_hint, LAYOUT_LAYOUTPLAYDATENOINVITEDPARTICIPANTSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_parent_with_children, LAYOUT_LAYOUTPLAYDATEPARENTWITHCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_search_result, LAYOUT_LAYOUTPLAYDATESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_search_result_kid_item, LAYOUT_LAYOUTPLAYDATESEARCHRESULTKIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playdate_search_result_unavailable, LAYOUT_LAYOUTPLAYDATESEARCHRESULTUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_badge, LAYOUT_LAYOUTPROFILEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_account_only_icon, LAYOUT_LAYOUTSOCIALACCOUNTONLYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_social_account_user_profile, LAYOUT_LAYOUTSOCIALACCOUNTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_available_playdate_search_result, LAYOUT_POPUPAVAILABLEPLAYDATESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unavailable_playdate_search_result, LAYOUT_POPUPUNAVAILABLEPLAYDATESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_card, LAYOUT_PROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_kids_card, LAYOUT_PROFILEKIDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_and_message_layout, LAYOUT_REQUESTANDMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_care_kid, LAYOUT_SEARCHCAREKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_care_kids_card, LAYOUT_SEARCHCAREKIDSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_item, LAYOUT_SEARCHRESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_item_expanded, LAYOUT_SEARCHRESULTSITEMEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_picture_on_map, LAYOUT_USERPICTUREONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_step, LAYOUT_VIEWONBOARDINGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_event_add_calendar_view, LAYOUT_VIRTUALEVENTADDCALENDARVIEW);
    // Entry for value 150, the last layout of group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_availability_card, LAYOUT_WEEKLYAVAILABILITYCARD);
    // Entry for value 151, the only one in group 3. A layout added after it would get 152, which
    // (152 - 1) / 50 = 3 still places in group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tag_like_filter, LAYOUT_WIDGETTAGLIKEFILTER);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case matches one number, then requires the
   * root view's tag to be the exact string for that same layout before it passes the component and
   * the view to the binding's constructor. A number from another group matches no case and falls
   * through to null. A matching number with the wrong tag throws IllegalArgumentException, so no
   * binding is ever built for a view inflated from another layout.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by the internal number, and the order of the cases inside the switch has no
    // effect on which one runs.
    switch(internalId) {
      // Every case body either returns or throws, so no case falls through into the next one even
      // though there are no break statements.
      case  LAYOUT_ACTIVITYADDGROUPEVENT: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException here,
        // and a tag that is not a String, such as an Integer, simply fails the test. The literal
        // must equal the key for the same layout in InnerLayoutIdLookup, so that getLayoutId and
        // this check agree on one spelling.
        if ("layout/activity_add_group_event_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached in this class,
          // so two calls for the same view give two distinct bindings.
          return new ActivityAddGroupEventBindingImpl(component, view);
        }
        // Reached when the layout id was known but the root view carries another layout's tag or
        // some other object. For example, a view inflated from activity_chat passed in with the id
        // of activity_add_group_event ends here. The message appends the tag that was actually
        // found, using its string form.
        throw new IllegalArgumentException("The tag for activity_add_group_event is invalid. Received: " + tag);
      }
      // This case has the same shape as the first: the internal number chooses the binding class,
      // and the tag only confirms that the view really came from activity_care_request_details.
      case  LAYOUT_ACTIVITYCAREREQUESTDETAILS: {
        if ("layout/activity_care_request_details_0".equals(tag)) {
          return new ActivityCareRequestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_care_request_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELPAGE: {
        if ("layout/activity_channel_page_0".equals(tag)) {
          return new ActivityChannelPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_page is invalid. Received: " + tag);
      }
      // The whole path as a worked example: getLayoutId("layout/activity_chat_0") returns
      // R.layout.activity_chat. getDataBinder with that id finds 4 in INTERNAL_LAYOUT_ID_LOOKUP,
      // computes (4 - 1) / 50 = 0, calls this method and lands on this case. The tag matches, so
      // it returns a new ActivityChatBindingImpl.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYFINDERSETTINGS: {
        if ("layout/activity_community_finder_settings_0".equals(tag)) {
          return new ActivityCommunityFinderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_finder_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECHANNELPROMOTIONEVENT: {
        if ("layout/activity_create_channel_promotion_event_0".equals(tag)) {
          return new ActivityCreateChannelPromotionEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_channel_promotion_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPPROFILE: {
        if ("layout/activity_edit_group_profile_0".equals(tag)) {
          return new ActivityEditGroupProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICGROUP: {
        if ("layout/activity_generic_group_0".equals(tag)) {
          return new ActivityGenericGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECT: {
        if ("layout/activity_language_select_0".equals(tag)) {
          return new ActivityLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIACONTENTVIEWER: {
        if ("layout/activity_media_content_viewer_0".equals(tag)) {
          return new ActivityMediaContentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_content_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERHOST: {
        if ("layout/activity_transfer_host_0".equals(tag)) {
          return new ActivityTransferHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYAVAILABILITY: {
        if ("layout/activity_weekly_availability_0".equals(tag)) {
          return new ActivityWeeklyAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSCARD: {
        if ("layout/address_card_0".equals(tag)) {
          return new AddressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ANTIHARASSMENTDIALOG: {
        if ("layout/anti_harassment_dialog_0".equals(tag)) {
          return new AntiHarassmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anti_harassment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPROFILEHOUSEHOLD: {
        if ("layout/card_profile_household_0".equals(tag)) {
          return new CardProfileHouseholdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_profile_household is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANNELNEWMESSAGE: {
        if ("layout/dialog_channel_new_message_0".equals(tag)) {
          return new DialogChannelNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_channel_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTADDPHONENUMBEROREMAIL: {
        if ("layout/dialog_fragment_add_phone_number_or_email_0".equals(tag)) {
          return new DialogFragmentAddPhoneNumberOrEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_phone_number_or_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHUBMISSINGINFO: {
        if ("layout/dialog_hub_missing_info_0".equals(tag)) {
          return new DialogHubMissingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hub_missing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHUBPREVIEWINCARESEARCH: {
        if ("layout/dialog_hub_preview_in_care_search_0".equals(tag)) {
          return new DialogHubPreviewInCareSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hub_preview_in_care_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECURRENCEPICKER: {
        if ("layout/dialog_recurrence_picker_0".equals(tag)) {
          return new DialogRecurrencePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recurrence_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTINVITEDCHILDRENPLAYDATE: {
        if ("layout/dialog_select_invited_children_playdate_0".equals(tag)) {
          return new DialogSelectInvitedChildrenPlaydateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_invited_children_playdate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDKIDDIALOG: {
        if ("layout/fragment_add_kid_dialog_0".equals(tag)) {
          return new FragmentAddKidDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_kid_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARERESULTSLIST: {
        if ("layout/fragment_care_results_list_0".equals(tag)) {
          return new FragmentCareResultsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_care_results_list is invalid. Received: " + tag);
      }
      // Value 26. The literal here, the key in InnerLayoutIdLookup and the resource name must all
      // have the same spelling, or getDataBinder throws for views that really come from this
      // layout.
      case  LAYOUT_FRAGMENTCHANGEATTENDINGSTATUSBOTTOMSHEETFRAGMENT: {
        if ("layout/fragment_change_attending_status_bottom_sheet_fragment_0".equals(tag)) {
          return new FragmentChangeAttendingStatusBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_attending_status_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELEVENTPROMOTIONDETAILS: {
        if ("layout/fragment_channel_event_promotion_details_0".equals(tag)) {
          return new FragmentChannelEventPromotionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_event_promotion_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELINFOMANAGER: {
        if ("layout/fragment_channel_info_manager_0".equals(tag)) {
          return new FragmentChannelInfoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_info_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELNOTJOINED: {
        if ("layout/fragment_channel_not_joined_0".equals(tag)) {
          return new FragmentChannelNotJoinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_not_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELTABBOARD: {
        if ("layout/fragment_channel_tab_board_0".equals(tag)) {
          return new FragmentChannelTabBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_tab_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELTABINFO: {
        if ("layout/fragment_channel_tab_info_0".equals(tag)) {
          return new FragmentChannelTabInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_tab_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELTABPROMOSEVENTS: {
        if ("layout/fragment_channel_tab_promos_events_0".equals(tag)) {
          return new FragmentChannelTabPromosEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_tab_promos_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMESSAGEBAR: {
        if ("layout/fragment_chat_message_bar_0".equals(tag)) {
          return new FragmentChatMessageBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_message_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFINDERPROMPT: {
        if ("layout/fragment_community_finder_prompt_0".equals(tag)) {
          return new FragmentCommunityFinderPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_finder_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYFINDERUSER: {
        if ("layout/fragment_community_finder_user_0".equals(tag)) {
          return new FragmentCommunityFinderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_finder_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTCONTACTSDIALOG: {
        if ("layout/fragment_connect_contacts_dialog_0".equals(tag)) {
          return new FragmentConnectContactsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_contacts_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUPDIALOG: {
        if ("layout/fragment_create_group_dialog_0".equals(tag)) {
          return new FragmentCreateGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYITEM: {
        if ("layout/fragment_empty_item_0".equals(tag)) {
          return new FragmentEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYWITHIMAGEITEM: {
        if ("layout/fragment_empty_with_image_item_0".equals(tag)) {
          return new FragmentEmptyWithImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_with_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSCALENDAR: {
        if ("layout/fragment_events_calendar_0".equals(tag)) {
          return new FragmentEventsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUESTS: {
        if ("layout/fragment_friend_requests_0".equals(tag)) {
          return new FragmentFriendRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSITEM: {
        if ("layout/fragment_friends_item_0".equals(tag)) {
          return new FragmentFriendsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICGROUPTABABOUT: {
        if ("layout/fragment_generic_group_tab_about_0".equals(tag)) {
          return new FragmentGenericGroupTabAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_group_tab_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICGROUPTABEVENTS: {
        if ("layout/fragment_generic_group_tab_events_0".equals(tag)) {
          return new FragmentGenericGroupTabEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_group_tab_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICGROUPTABREQUESTS: {
        if ("layout/fragment_generic_group_tab_requests_0".equals(tag)) {
          return new FragmentGenericGroupTabRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_group_tab_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUBLISTING: {
        if ("layout/fragment_hub_listing_0".equals(tag)) {
          return new FragmentHubListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hub_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDVERIFICATIONDIALOG: {
        if ("layout/fragment_id_verification_dialog_0".equals(tag)) {
          return new FragmentIdVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_verification_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSEARCHWITHSUGGESTIONS: {
        if ("layout/fragment_location_search_with_suggestions_0".equals(tag)) {
          return new FragmentLocationSearchWithSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search_with_suggestions is invalid. Received: " + tag);
      }
      // Last case of this group, value 50. A case for 51 placed in this method would never run,
      // because getDataBinder sends 51 to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMEMBERSNEARBYPREVIEW: {
        if ("layout/fragment_members_nearby_preview_0".equals(tag)) {
          return new FragmentMembersNearbyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_members_nearby_preview is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches none of the 50 cases above. getDataBinder never calls
    // this method with such a number, because it routes by (internalId - 1) / 50, so a null from
    // here would mean that a constant and its case sit in different groups.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for internal numbers 51 to 100. The number
   * selects the case and the root tag must name that same layout. A wrong tag throws, while a
   * number from another group returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Value 51, the lowest number this method handles, because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNEARBYMEMBERS: {
        if ("layout/fragment_nearby_members_0".equals(tag)) {
          return new FragmentNearbyMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATION: {
        if ("layout/fragment_organisation_0".equals(tag)) {
          return new FragmentOrganisationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONADDMEMBERS: {
        if ("layout/fragment_organisation_add_members_0".equals(tag)) {
          return new FragmentOrganisationAddMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_add_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONCREATEASSOCIATEDGROUP: {
        if ("layout/fragment_organisation_create_associated_group_0".equals(tag)) {
          return new FragmentOrganisationCreateAssociatedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_create_associated_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONEDIT: {
        if ("layout/fragment_organisation_edit_0".equals(tag)) {
          return new FragmentOrganisationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONMEMBERS: {
        if ("layout/fragment_organisation_members_0".equals(tag)) {
          return new FragmentOrganisationMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONPENDINGEMAILVERIFICATIONS: {
        if ("layout/fragment_organisation_pending_email_verifications_0".equals(tag)) {
          return new FragmentOrganisationPendingEmailVerificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_pending_email_verifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANISATIONUPLOADCSV: {
        if ("layout/fragment_organisation_upload_csv_0".equals(tag)) {
          return new FragmentOrganisationUploadCsvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organisation_upload_csv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGEVENTS: {
        if ("layout/fragment_pending_events_0".equals(tag)) {
          return new FragmentPendingEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDATEINFO: {
        if ("layout/fragment_playdate_info_0".equals(tag)) {
          return new FragmentPlaydateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playdate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDATEINVITEMOREFRIENDS: {
        if ("layout/fragment_playdate_invite_more_friends_0".equals(tag)) {
          return new FragmentPlaydateInviteMoreFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playdate_invite_more_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYDATEMANAGE: {
        if ("layout/fragment_playdate_manage_0".equals(tag)) {
          return new FragmentPlaydateManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playdate_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADYCARECHATBUBBLE: {
        if ("layout/fragment_ready_care_chat_bubble_0".equals(tag)) {
          return new FragmentReadyCareChatBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ready_care_chat_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEINEVENTSCALENDAR: {
        if ("layout/fragment_schedule_in_events_calendar_0".equals(tag)) {
          return new FragmentScheduleInEventsCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_in_events_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCARE: {
        if ("layout/fragment_search_care_0".equals(tag)) {
          return new FragmentSearchCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_care is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCAREORPLAYDATESRESULTS: {
        if ("layout/fragment_search_care_or_playdates_results_0".equals(tag)) {
          return new FragmentSearchCareOrPlaydatesResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_care_or_playdates_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWOTHERKIDDIALOG: {
        if ("layout/fragment_show_other_kid_dialog_0".equals(tag)) {
          return new FragmentShowOtherKidDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_other_kid_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGEVENTSLIST: {
        if ("layout/fragment_upcoming_events_list_0".equals(tag)) {
          return new FragmentUpcomingEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_events_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPEVENTCARD: {
        if ("layout/group_event_card_0".equals(tag)) {
          return new GroupEventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_event_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HUBDETAILLAYOUTHEADER: {
        if ("layout/hub_detail_layout_header_0".equals(tag)) {
          return new HubDetailLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hub_detail_layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDIMAGEAGE: {
        if ("layout/item_child_image_age_0".equals(tag)) {
          return new ItemChildImageAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_image_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUP: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUB: {
        if ("layout/item_hub_0".equals(tag)) {
          return new ItemHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_KIDSCARD: {
        // Every tag string has the form layout/, then the resource name, then _0. A tag spelled
        // any other way, including one with a different number after the underscore, fails the
        // test and the method throws.
        if ("layout/kids_card_0".equals(tag)) {
          return new KidsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kids_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDKIDSMINIMIZED: {
        if ("layout/layout_add_kids_minimized_0".equals(tag)) {
          return new LayoutAddKidsMinimizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_kids_minimized is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMMENUDIALOGFRAGMENT: {
        if ("layout/layout_bottom_menu_dialog_fragment_0".equals(tag)) {
          return new LayoutBottomMenuDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_menu_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDAR: {
        if ("layout/layout_calendar_0".equals(tag)) {
          return new LayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCAREREQUESTRESPONSE: {
        if ("layout/layout_care_request_response_0".equals(tag)) {
          return new LayoutCareRequestResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_care_request_response is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELITEM: {
        if ("layout/layout_channel_item_0".equals(tag)) {
          return new LayoutChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOSTEVENT: {
        if ("layout/layout_channel_post_event_0".equals(tag)) {
          return new LayoutChannelPostEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_post_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOSTEVENTSMALL: {
        if ("layout/layout_channel_post_event_small_0".equals(tag)) {
          return new LayoutChannelPostEventSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_post_event_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELPOSTPROMO: {
        if ("layout/layout_channel_post_promo_0".equals(tag)) {
          return new LayoutChannelPostPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_post_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANNELSUBSCRIBERITEM: {
        if ("layout/layout_channel_subscriber_item_0".equals(tag)) {
          return new LayoutChannelSubscriberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_channel_subscriber_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGEBADGE: {
        if ("layout/layout_chat_message_badge_0".equals(tag)) {
          return new LayoutChatMessageBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGECAREREQUEST: {
        if ("layout/layout_chat_message_care_request_0".equals(tag)) {
          return new LayoutChatMessageCareRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_care_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGEPHOTO: {
        if ("layout/layout_chat_message_photo_0".equals(tag)) {
          return new LayoutChatMessagePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGEREADYCARE: {
        if ("layout/layout_chat_message_ready_care_0".equals(tag)) {
          return new LayoutChatMessageReadyCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_ready_care is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGESYSTEM: {
        if ("layout/layout_chat_message_system_0".equals(tag)) {
          return new LayoutChatMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGESYSTEMFULL: {
        if ("layout/layout_chat_message_system_full_0".equals(tag)) {
          return new LayoutChatMessageSystemFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_system_full is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGETEXT: {
        if ("layout/layout_chat_message_text_0".equals(tag)) {
          return new LayoutChatMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGEUSERJOINEDGROUP: {
        if ("layout/layout_chat_message_user_joined_group_0".equals(tag)) {
          return new LayoutChatMessageUserJoinedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_user_joined_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMESSAGEVIDEO: {
        if ("layout/layout_chat_message_video_0".equals(tag)) {
          return new LayoutChatMessageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_message_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHILDPREVIEW: {
        if ("layout/layout_child_preview_0".equals(tag)) {
          return new LayoutChildPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_child_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSECONTENTSOURCE: {
        if ("layout/layout_choose_content_source_0".equals(tag)) {
          return new LayoutChooseContentSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_content_source is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEEVENTAVAILABILITY: {
        if ("layout/layout_create_event_availability_0".equals(tag)) {
          return new LayoutCreateEventAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEEVENTCTATITLELINK: {
        if ("layout/layout_create_event_cta_title_link_0".equals(tag)) {
          return new LayoutCreateEventCtaTitleLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_cta_title_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEEVENTDATESTARTDATEEND: {
        if ("layout/layout_create_event_date_start_date_end_0".equals(tag)) {
          return new LayoutCreateEventDateStartDateEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_date_start_date_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEEVENTDATESTARTTIMESTARTTIMEEND: {
        if ("layout/layout_create_event_date_start_time_start_time_end_0".equals(tag)) {
          return new LayoutCreateEventDateStartTimeStartTimeEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_date_start_time_start_time_end is invalid. Received: " + tag);
      }
      // Value 100, the highest number in this group. Value 101 is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTCREATEEVENTEVENTTYPE: {
        if ("layout/layout_create_event_event_type_0".equals(tag)) {
          return new LayoutCreateEventEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_event_type is invalid. Received: " + tag);
      }
    }
    // As in the first group, this line is reached only for a number outside 51 to 100, which
    // getDataBinder never sends here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150 with the same tag check: a mismatch throws
   * IllegalArgumentException and an unmatched number returns null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Value 101, the first number for which (internalId - 1) / 50 equals 2.
      case  LAYOUT_LAYOUTCREATEEVENTTITLEDESCRIPTIONIMAGES: {
        if ("layout/layout_create_event_title_description_images_0".equals(tag)) {
          return new LayoutCreateEventTitleDescriptionImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_event_title_description_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGABOUT: {
        if ("layout/layout_dialog_about_0".equals(tag)) {
          return new LayoutDialogAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_about is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCHOOSEGROUPCREATEACTIVITY: {
        if ("layout/layout_dialog_choose_group_create_activity_0".equals(tag)) {
          return new LayoutDialogChooseGroupCreateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_choose_group_create_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGEDITEMAIL: {
        if ("layout/layout_dialog_edit_email_0".equals(tag)) {
          return new LayoutDialogEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGEVENTMISSINGCAPABILITIES: {
        if ("layout/layout_dialog_event_missing_capabilities_0".equals(tag)) {
          return new LayoutDialogEventMissingCapabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_event_missing_capabilities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTEXTFORDIALOG: {
        if ("layout/layout_edit_text_for_dialog_0".equals(tag)) {
          return new LayoutEditTextForDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_text_for_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPREVIEWAVAILABILITY: {
        if ("layout/layout_event_preview_availability_0".equals(tag)) {
          return new LayoutEventPreviewAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_preview_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPREVIEWCARD: {
        if ("layout/layout_event_preview_card_0".equals(tag)) {
          return new LayoutEventPreviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_preview_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTPREVIEWPLAYDATEORCAREREQUEST: {
        if ("layout/layout_event_preview_playdate_or_care_request_0".equals(tag)) {
          return new LayoutEventPreviewPlaydateOrCareRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_preview_playdate_or_care_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXPANDABLETEXT: {
        if ("layout/layout_expandable_text_0".equals(tag)) {
          return new LayoutExpandableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFANCYALERTDIALOG: {
        if ("layout/layout_fancy_alert_dialog_0".equals(tag)) {
          return new LayoutFancyAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fancy_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRIENDREQUEST: {
        if ("layout/layout_friend_request_0".equals(tag)) {
          return new LayoutFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERICINBOXITEM: {
        if ("layout/layout_generic_inbox_item_0".equals(tag)) {
          return new LayoutGenericInboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_inbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERICMEMBER: {
        if ("layout/layout_generic_member_0".equals(tag)) {
          return new LayoutGenericMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPCAREREQUESTPREVIEW: {
        if ("layout/layout_group_care_request_preview_0".equals(tag)) {
          return new LayoutGroupCareRequestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_group_care_request_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEITEM: {
        if ("layout/layout_image_item_0".equals(tag)) {
          return new LayoutImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGETEXT: {
        if ("layout/layout_image_text_0".equals(tag)) {
          return new LayoutImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKIDINFOCARD: {
        if ("layout/layout_kid_info_card_0".equals(tag)) {
          return new LayoutKidInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kid_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTHEADER: {
        if ("layout/layout_list_header_0".equals(tag)) {
          return new LayoutListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTHEADERSMALL: {
        if ("layout/layout_list_header_small_0".equals(tag)) {
          return new LayoutListHeaderSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_header_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONSUGGESTION: {
        if ("layout/layout_location_suggestion_0".equals(tag)) {
          return new LayoutLocationSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCAREREQUESTRESPONSES: {
        if ("layout/layout_no_care_request_responses_0".equals(tag)) {
          return new LayoutNoCareRequestResponsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_care_request_responses is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORGANISATIONEMAILCSVITEM: {
        if ("layout/layout_organisation_email_csv_item_0".equals(tag)) {
          return new LayoutOrganisationEmailCsvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_organisation_email_csv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORGANISATIONMEMBERADMIN: {
        if ("layout/layout_organisation_member_admin_0".equals(tag)) {
          return new LayoutOrganisationMemberAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_organisation_member_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORGANISATIONPROFILELISTITEM: {
        if ("layout/layout_organisation_profile_list_item_0".equals(tag)) {
          return new LayoutOrganisationProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_organisation_profile_list_item is invalid. Received: " + tag);
      }
      // Both the tag literal and the binding class follow the resource name
      // layout_pending_carerequest exactly as it is spelled, so a rename has to touch every table
      // in this class.
      case  LAYOUT_LAYOUTPENDINGCAREREQUEST: {
        if ("layout/layout_pending_carerequest_0".equals(tag)) {
          return new LayoutPendingCarerequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pending_carerequest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPENDINGEVENT: {
        if ("layout/layout_pending_event_0".equals(tag)) {
          return new LayoutPendingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pending_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATEFRIENDSINVITECARDTIP: {
        if ("layout/layout_playdate_friends_invite_card_tip_0".equals(tag)) {
          return new LayoutPlaydateFriendsInviteCardTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_friends_invite_card_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATENOINVITEDPARTICIPANTSHINT: {
        if ("layout/layout_playdate_no_invited_participants_hint_0".equals(tag)) {
          return new LayoutPlaydateNoInvitedParticipantsHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_no_invited_participants_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATEPARENTWITHCHILDREN: {
        if ("layout/layout_playdate_parent_with_children_0".equals(tag)) {
          return new LayoutPlaydateParentWithChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_parent_with_children is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATESEARCHRESULT: {
        if ("layout/layout_playdate_search_result_0".equals(tag)) {
          return new LayoutPlaydateSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATESEARCHRESULTKIDITEM: {
        if ("layout/layout_playdate_search_result_kid_item_0".equals(tag)) {
          return new LayoutPlaydateSearchResultKidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_search_result_kid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYDATESEARCHRESULTUNAVAILABLE: {
        if ("layout/layout_playdate_search_result_unavailable_0".equals(tag)) {
          return new LayoutPlaydateSearchResultUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playdate_search_result_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEBADGE: {
        if ("layout/layout_profile_badge_0".equals(tag)) {
          return new LayoutProfileBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALACCOUNTONLYICON: {
        if ("layout/layout_social_account_only_icon_0".equals(tag)) {
          return new LayoutSocialAccountOnlyIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_account_only_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOCIALACCOUNTUSERPROFILE: {
        if ("layout/layout_social_account_user_profile_0".equals(tag)) {
          return new LayoutSocialAccountUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_social_account_user_profile is invalid. Received: " + tag);
      }
      // Value 137, group 2. The binding is built here only when the root view's tag is exactly
      // layout/main_activity_0.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAVAILABLEPLAYDATESEARCHRESULT: {
        if ("layout/popup_available_playdate_search_result_0".equals(tag)) {
          return new PopupAvailablePlaydateSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_available_playdate_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUNAVAILABLEPLAYDATESEARCHRESULT: {
        if ("layout/popup_unavailable_playdate_search_result_0".equals(tag)) {
          return new PopupUnavailablePlaydateSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_unavailable_playdate_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARD: {
        if ("layout/profile_card_0".equals(tag)) {
          return new ProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEKIDSCARD: {
        if ("layout/profile_kids_card_0".equals(tag)) {
          return new ProfileKidsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_kids_card is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTANDMESSAGELAYOUT: {
        if ("layout/request_and_message_layout_0".equals(tag)) {
          return new RequestAndMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_and_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCAREKID: {
        if ("layout/search_care_kid_0".equals(tag)) {
          return new SearchCareKidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_care_kid is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCAREKIDSCARD: {
        if ("layout/search_care_kids_card_0".equals(tag)) {
          return new SearchCareKidsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_care_kids_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTSITEM: {
        if ("layout/search_results_item_0".equals(tag)) {
          return new SearchResultsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTSITEMEXPANDED: {
        if ("layout/search_results_item_expanded_0".equals(tag)) {
          return new SearchResultsItemExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_item_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPICTUREONMAP: {
        if ("layout/user_picture_on_map_0".equals(tag)) {
          return new UserPictureOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_picture_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONBOARDINGSTEP: {
        if ("layout/view_onboarding_step_0".equals(tag)) {
          return new ViewOnboardingStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onboarding_step is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALEVENTADDCALENDARVIEW: {
        if ("layout/virtual_event_add_calendar_view_0".equals(tag)) {
          return new VirtualEventAddCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_event_add_calendar_view is invalid. Received: " + tag);
      }
      // Value 150 closes this group. Value 151 is handled by internalGetViewDataBinding3.
      case  LAYOUT_WEEKLYAVAILABILITYCARD: {
        if ("layout/weekly_availability_card_0".equals(tag)) {
          return new WeeklyAvailabilityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weekly_availability_card is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 101 to 150, which the routing in getDataBinder
    // prevents.
    return null;
  }

  /**
   * Group 3 holds only internal number 151, so this switch has one case. Layouts numbered 152 to
   * 200 would also belong here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Value 151. (151 - 1) / 50 = 3 is the only way into this method.
      case  LAYOUT_WIDGETTAGLIKEFILTER: {
        if ("layout/widget_tag_like_filter_0".equals(tag)) {
          return new WidgetTagLikeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_tag_like_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for a number other than 151, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It maps the resource id to an internal
   * number, insists on a tag and hands over to the switch method for the number's group. It
   * returns null only when the layout id is unknown here, because every known number from 1 to 151
   * falls into one of the four groups tested below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this class never put, such as a layout with no binding class, comes back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test is true exactly when the layout is known. For
    // an unknown id the view is never touched and the method falls through to null.
    if(internalId > 0) {
      // The tag is read once and passed down, so the switch method compares and reports the same
      // object. A null view would throw NullPointerException here, because the layout lookup is
      // the only check before this point.
      Object tag = view.getTag();
      // An absent tag is reported as a RuntimeException. A tag that is present but wrong is
      // reported later as an IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the binding factories are split into groups of 50 layouts each
      int bucketIndex = (internalId - 1) / 50;
      // Worked grouping: internalId 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 /
      // 50 = 1, 137 gives 136 / 50 = 2, and 151 gives 150 / 50 = 3. Integer division truncates, so
      // the 1 is subtracted first; without it, 50 would give 1 and be sent to the wrong method.
      if(bucketIndex == 0) {
         return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Numbers 51 to 100. Each branch returns, so at most one switch method runs per call.
      if(bucketIndex == 1) {
         return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      // Numbers 101 to 150.
      if(bucketIndex == 2) {
         return internalGetViewDataBinding2(component, view, internalId, tag);
      }
      // Only number 151 reaches this branch.
      if(bucketIndex == 3) {
         return internalGetViewDataBinding3(component, view, internalId, tag);
      }
    }
    // Reached only when the layout id was unknown, because a found number between 1 and 151 always
    // satisfies one of the four group tests above.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array and for an unknown
   * layout id. For a known id it reads only the first view's tag and throws RuntimeException if
   * that tag is absent. Otherwise it returns null as well, so no binding object is built on this
   * path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only element 0 is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, which is the value
   * getDataBinder expects as layoutId. Both a null tag and a tag that is not in the table give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is never touched for a null query, so its
    // table is not built for one.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initialiser.
    // The 151-entry map is therefore built on the first non-null query and reused on every later
    // call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only after the null test; unboxing a null result straight
    // into the int return would throw NullPointerException. Example: "layout/item_hub_0" gives
    // R.layout.item_hub, while "layout/item_hub_1" is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a bindable id: 1 gives "description" and 5 gives "user". Ids
   * outside 0 to 5 were never stored, so SparseArray.get returns null, and that null goes straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Touching InnerBrLookup.sKeys here initialises that nested class on first use, in the same
    // way getLayoutId does for InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single mapper from the androidx data binding
   * base adapters library, created anew on every call. Callers therefore get a fresh list and a
   * fresh mapper object each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that library class has the same simple name,
    // DataBinderMapperImpl, as the class it is written in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property ids to names. The table is built by class initialisation on first use,
   * and the language runs that initialisation exactly once, even when several threads reach it at
   * the same time.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the dense ids 0 to 5, so an initial capacity of 6 holds every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property at
      // once. Ids 1 to 5 follow the alphabetical order of the property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "link");
      sKeys.put(3, "location");
      sKeys.put(4, "title");
      // 5 is the highest id, so convertBrIdToString(6) finds nothing and returns null.
      sKeys.put(5, "user");
    }
  }

  /**
   * Maps the tag string on a layout's root view to that layout's R.layout id, the opposite
   * direction of the tag checks in the switch methods. The class is private and getLayoutId is its
   * only reader, so the map is filled exactly once and never changed afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 151 entries, one per layout. HashMap rounds the requested capacity up to 256 slots, and its
     * default resize threshold is 0.75 × 256 = 192, so adding all 151 keys causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // The fully qualified R here is the same class the outer table refers to as R, so each value
      // is also a key of INTERNAL_LAYOUT_ID_LOOKUP. That is what lets getLayoutId's result be
      // passed straight to getDataBinder as layoutId.
      sKeys.put("layout/activity_add_group_event_0", com.norsatia.R.layout.activity_add_group_event);
      sKeys.put("layout/activity_care_request_details_0", com.norsatia.R.layout.activity_care_request_details);
      sKeys.put("layout/activity_channel_page_0", com.norsatia.R.layout.activity_channel_page);
      sKeys.put("layout/activity_chat_0", com.norsatia.R.layout.activity_chat);
      sKeys.put("layout/activity_community_finder_settings_0", com.norsatia.R.layout.activity_community_finder_settings);
      sKeys.put("layout/activity_create_channel_promotion_event_0", com.norsatia.R.layout.activity_create_channel_promotion_event);
      sKeys.put("layout/activity_edit_group_profile_0", com.norsatia.R.layout.activity_edit_group_profile);
      sKeys.put("layout/activity_generic_group_0", com.norsatia.R.layout.activity_generic_group);
      sKeys.put("layout/activity_language_select_0", com.norsatia.R.layout.activity_language_select);
      sKeys.put("layout/activity_media_content_viewer_0", com.norsatia.R.layout.activity_media_content_viewer);
      sKeys.put("layout/activity_notifications_0", com.norsatia.R.layout.activity_notifications);
      sKeys.put("layout/activity_settings_0", com.norsatia.R.layout.activity_settings);
      sKeys.put("layout/activity_transfer_host_0", com.norsatia.R.layout.activity_transfer_host);
      sKeys.put("layout/activity_weekly_availability_0", com.norsatia.R.layout.activity_weekly_availability);
      sKeys.put("layout/address_card_0", com.norsatia.R.layout.address_card);
      sKeys.put("layout/anti_harassment_dialog_0", com.norsatia.R.layout.anti_harassment_dialog);
      sKeys.put("layout/card_profile_household_0", com.norsatia.R.layout.card_profile_household);
      sKeys.put("layout/dialog_channel_new_message_0", com.norsatia.R.layout.dialog_channel_new_message);
      sKeys.put("layout/dialog_fragment_add_phone_number_or_email_0", com.norsatia.R.layout.dialog_fragment_add_phone_number_or_email);
      sKeys.put("layout/dialog_hub_missing_info_0", com.norsatia.R.layout.dialog_hub_missing_info);
      sKeys.put("layout/dialog_hub_preview_in_care_search_0", com.norsatia.R.layout.dialog_hub_preview_in_care_search);
      sKeys.put("layout/dialog_recurrence_picker_0", com.norsatia.R.layout.dialog_recurrence_picker);
      sKeys.put("layout/dialog_select_invited_children_playdate_0", com.norsatia.R.layout.dialog_select_invited_children_playdate);
      sKeys.put("layout/fragment_add_kid_dialog_0", com.norsatia.R.layout.fragment_add_kid_dialog);
      sKeys.put("layout/fragment_care_results_list_0", com.norsatia.R.layout.fragment_care_results_list);
      // Keys must match the case literals character for character. Here the long layout name is
      // spelled the same way in both places and ends in _0.
      sKeys.put("layout/fragment_change_attending_status_bottom_sheet_fragment_0", com.norsatia.R.layout.fragment_change_attending_status_bottom_sheet_fragment);
      sKeys.put("layout/fragment_channel_event_promotion_details_0", com.norsatia.R.layout.fragment_channel_event_promotion_details);
      sKeys.put("layout/fragment_channel_info_manager_0", com.norsatia.R.layout.fragment_channel_info_manager);
      sKeys.put("layout/fragment_channel_not_joined_0", com.norsatia.R.layout.fragment_channel_not_joined);
      sKeys.put("layout/fragment_channel_tab_board_0", com.norsatia.R.layout.fragment_channel_tab_board);
      sKeys.put("layout/fragment_channel_tab_info_0", com.norsatia.R.layout.fragment_channel_tab_info);
      sKeys.put("layout/fragment_channel_tab_promos_events_0", com.norsatia.R.layout.fragment_channel_tab_promos_events);
      sKeys.put("layout/fragment_chat_message_bar_0", com.norsatia.R.layout.fragment_chat_message_bar);
      sKeys.put("layout/fragment_community_finder_prompt_0", com.norsatia.R.layout.fragment_community_finder_prompt);
      sKeys.put("layout/fragment_community_finder_user_0", com.norsatia.R.layout.fragment_community_finder_user);
      sKeys.put("layout/fragment_connect_contacts_dialog_0", com.norsatia.R.layout.fragment_connect_contacts_dialog);
      sKeys.put("layout/fragment_create_group_0", com.norsatia.R.layout.fragment_create_group);
      sKeys.put("layout/fragment_create_group_dialog_0", com.norsatia.R.layout.fragment_create_group_dialog);
      sKeys.put("layout/fragment_empty_item_0", com.norsatia.R.layout.fragment_empty_item);
      sKeys.put("layout/fragment_empty_with_image_item_0", com.norsatia.R.layout.fragment_empty_with_image_item);
      sKeys.put("layout/fragment_events_calendar_0", com.norsatia.R.layout.fragment_events_calendar);
      sKeys.put("layout/fragment_friend_requests_0", com.norsatia.R.layout.fragment_friend_requests);
      sKeys.put("layout/fragment_friends_item_0", com.norsatia.R.layout.fragment_friends_item);
      sKeys.put("layout/fragment_generic_group_tab_about_0", com.norsatia.R.layout.fragment_generic_group_tab_about);
      sKeys.put("layout/fragment_generic_group_tab_events_0", com.norsatia.R.layout.fragment_generic_group_tab_events);
      sKeys.put("layout/fragment_generic_group_tab_requests_0", com.norsatia.R.layout.fragment_generic_group_tab_requests);
      sKeys.put("layout/fragment_hub_listing_0", com.norsatia.R.layout.fragment_hub_listing);
      sKeys.put("layout/fragment_id_verification_dialog_0", com.norsatia.R.layout.fragment_id_verification_dialog);
      sKeys.put("layout/fragment_location_search_with_suggestions_0", com.norsatia.R.layout.fragment_location_search_with_suggestions);
      sKeys.put("layout/fragment_members_nearby_preview_0", com.norsatia.R.layout.fragment_members_nearby_preview);
      sKeys.put("layout/fragment_nearby_members_0", com.norsatia.R.layout.fragment_nearby_members);
      sKeys.put("layout/fragment_notification_settings_0", com.norsatia.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_organisation_0", com.norsatia.R.layout.fragment_organisation);
      sKeys.put("layout/fragment_organisation_add_members_0", com.norsatia.R.layout.fragment_organisation_add_members);
      sKeys.put("layout/fragment_organisation_create_associated_group_0", com.norsatia.R.layout.fragment_organisation_create_associated_group);
      sKeys.put("layout/fragment_organisation_edit_0", com.norsatia.R.layout.fragment_organisation_edit);
      sKeys.put("layout/fragment_organisation_members_0", com.norsatia.R.layout.fragment_organisation_members);
      sKeys.put("layout/fragment_organisation_pending_email_verifications_0", com.norsatia.R.layout.fragment_organisation_pending_email_verifications);
      sKeys.put("layout/fragment_organisation_upload_csv_0", com.norsatia.R.layout.fragment_organisation_upload_csv);
      sKeys.put("layout/fragment_pending_events_0", com.norsatia.R.layout.fragment_pending_events);
      sKeys.put("layout/fragment_playdate_info_0", com.norsatia.R.layout.fragment_playdate_info);
      sKeys.put("layout/fragment_playdate_invite_more_friends_0", com.norsatia.R.layout.fragment_playdate_invite_more_friends);
      sKeys.put("layout/fragment_playdate_manage_0", com.norsatia.R.layout.fragment_playdate_manage);
      sKeys.put("layout/fragment_ready_care_chat_bubble_0", com.norsatia.R.layout.fragment_ready_care_chat_bubble);
      sKeys.put("layout/fragment_schedule_in_events_calendar_0", com.norsatia.R.layout.fragment_schedule_in_events_calendar);
      sKeys.put("layout/fragment_search_care_0", com.norsatia.R.layout.fragment_search_care);
      sKeys.put("layout/fragment_search_care_or_playdates_results_0", com.norsatia.R.layout.fragment_search_care_or_playdates_results);
      sKeys.put("layout/fragment_show_other_kid_dialog_0", com.norsatia.R.layout.fragment_show_other_kid_dialog);
      sKeys.put("layout/fragment_upcoming_events_list_0", com.norsatia.R.layout.fragment_upcoming_events_list);
      sKeys.put("layout/group_event_card_0", com.norsatia.R.layout.group_event_card);
      sKeys.put("layout/hub_detail_layout_header_0", com.norsatia.R.layout.hub_detail_layout_header);
      sKeys.put("layout/item_child_image_age_0", com.norsatia.R.layout.item_child_image_age);
      sKeys.put("layout/item_group_0", com.norsatia.R.layout.item_group);
      sKeys.put("layout/item_hub_0", com.norsatia.R.layout.item_hub);
      sKeys.put("layout/kids_card_0", com.norsatia.R.layout.kids_card);
      sKeys.put("layout/layout_add_kids_minimized_0", com.norsatia.R.layout.layout_add_kids_minimized);
      sKeys.put("layout/layout_bottom_menu_dialog_fragment_0", com.norsatia.R.layout.layout_bottom_menu_dialog_fragment);
      sKeys.put("layout/layout_calendar_0", com.norsatia.R.layout.layout_calendar);
      sKeys.put("layout/layout_care_request_response_0", com.norsatia.R.layout.layout_care_request_response);
      sKeys.put("layout/layout_channel_item_0", com.norsatia.R.layout.layout_channel_item);
      sKeys.put("layout/layout_channel_post_event_0", com.norsatia.R.layout.layout_channel_post_event);
      sKeys.put("layout/layout_channel_post_event_small_0", com.norsatia.R.layout.layout_channel_post_event_small);
      sKeys.put("layout/layout_channel_post_promo_0", com.norsatia.R.layout.layout_channel_post_promo);
      sKeys.put("layout/layout_channel_subscriber_item_0", com.norsatia.R.layout.layout_channel_subscriber_item);
      sKeys.put("layout/layout_chat_message_badge_0", com.norsatia.R.layout.layout_chat_message_badge);
      sKeys.put("layout/layout_chat_message_care_request_0", com.norsatia.R.layout.layout_chat_message_care_request);
      sKeys.put("layout/layout_chat_message_photo_0", com.norsatia.R.layout.layout_chat_message_photo);
      sKeys.put("layout/layout_chat_message_ready_care_0", com.norsatia.R.layout.layout_chat_message_ready_care);
      sKeys.put("layout/layout_chat_message_system_0", com.norsatia.R.layout.layout_chat_message_system);
      sKeys.put("layout/layout_chat_message_system_full_0", com.norsatia.R.layout.layout_chat_message_system_full);
      sKeys.put("layout/layout_chat_message_text_0", com.norsatia.R.layout.layout_chat_message_text);
      sKeys.put("layout/layout_chat_message_user_joined_group_0", com.norsatia.R.layout.layout_chat_message_user_joined_group);
      sKeys.put("layout/layout_chat_message_video_0", com.norsatia.R.layout.layout_chat_message_video);
      sKeys.put("layout/layout_child_preview_0", com.norsatia.R.layout.layout_child_preview);
      sKeys.put("layout/layout_choose_content_source_0", com.norsatia.R.layout.layout_choose_content_source);
      sKeys.put("layout/layout_create_event_availability_0", com.norsatia.R.layout.layout_create_event_availability);
      sKeys.put("layout/layout_create_event_cta_title_link_0", com.norsatia.R.layout.layout_create_event_cta_title_link);
      sKeys.put("layout/layout_create_event_date_start_date_end_0", com.norsatia.R.layout.layout_create_event_date_start_date_end);
      sKeys.put("layout/layout_create_event_date_start_time_start_time_end_0", com.norsatia.R.layout.layout_create_event_date_start_time_start_time_end);
      sKeys.put("layout/layout_create_event_event_type_0", com.norsatia.R.layout.layout_create_event_event_type);
      sKeys.put("layout/layout_create_event_title_description_images_0", com.norsatia.R.layout.layout_create_event_title_description_images);
      sKeys.put("layout/layout_dialog_about_0", com.norsatia.R.layout.layout_dialog_about);
      sKeys.put("layout/layout_dialog_choose_group_create_activity_0", com.norsatia.R.layout.layout_dialog_choose_group_create_activity);
      sKeys.put("layout/layout_dialog_edit_email_0", com.norsatia.R.layout.layout_dialog_edit_email);
      sKeys.put("layout/layout_dialog_event_missing_capabilities_0", com.norsatia.R.layout.layout_dialog_event_missing_capabilities);
      sKeys.put("layout/layout_edit_text_for_dialog_0", com.norsatia.R.layout.layout_edit_text_for_dialog);
      sKeys.put("layout/layout_event_preview_availability_0", com.norsatia.R.layout.layout_event_preview_availability);
      sKeys.put("layout/layout_event_preview_card_0", com.norsatia.R.layout.layout_event_preview_card);
      sKeys.put("layout/layout_event_preview_playdate_or_care_request_0", com.norsatia.R.layout.layout_event_preview_playdate_or_care_request);
      sKeys.put("layout/layout_expandable_text_0", com.norsatia.R.layout.layout_expandable_text);
      sKeys.put("layout/layout_fancy_alert_dialog_0", com.norsatia.R.layout.layout_fancy_alert_dialog);
      sKeys.put("layout/layout_friend_request_0", com.norsatia.R.layout.layout_friend_request);
      sKeys.put("layout/layout_generic_inbox_item_0", com.norsatia.R.layout.layout_generic_inbox_item);
      sKeys.put("layout/layout_generic_member_0", com.norsatia.R.layout.layout_generic_member);
      sKeys.put("layout/layout_group_care_request_preview_0", com.norsatia.R.layout.layout_group_care_request_preview);
      sKeys.put("layout/layout_image_item_0", com.norsatia.R.layout.layout_image_item);
      sKeys.put("layout/layout_image_text_0", com.norsatia.R.layout.layout_image_text);
      sKeys.put("layout/layout_kid_info_card_0", com.norsatia.R.layout.layout_kid_info_card);
      sKeys.put("layout/layout_list_header_0", com.norsatia.R.layout.layout_list_header);
      sKeys.put("layout/layout_list_header_small_0", com.norsatia.R.layout.layout_list_header_small);
      sKeys.put("layout/layout_location_suggestion_0", com.norsatia.R.layout.layout_location_suggestion);
      sKeys.put("layout/layout_no_care_request_responses_0", com.norsatia.R.layout.layout_no_care_request_responses);
      sKeys.put("layout/layout_organisation_email_csv_item_0", com.norsatia.R.layout.layout_organisation_email_csv_item);
      sKeys.put("layout/layout_organisation_member_admin_0", com.norsatia.R.layout.layout_organisation_member_admin);
      sKeys.put("layout/layout_organisation_profile_list_item_0", com.norsatia.R.layout.layout_organisation_profile_list_item);
      // The key keeps the resource name's spelling, carerequest as one word, exactly as the case
      // literal in internalGetViewDataBinding2 does.
      sKeys.put("layout/layout_pending_carerequest_0", com.norsatia.R.layout.layout_pending_carerequest);
      sKeys.put("layout/layout_pending_event_0", com.norsatia.R.layout.layout_pending_event);
      sKeys.put("layout/layout_playdate_friends_invite_card_tip_0", com.norsatia.R.layout.layout_playdate_friends_invite_card_tip);
      sKeys.put("layout/layout_playdate_no_invited_participants_hint_0", com.norsatia.R.layout.layout_playdate_no_invited_participants_hint);
      sKeys.put("layout/layout_playdate_parent_with_children_0", com.norsatia.R.layout.layout_playdate_parent_with_children);
      sKeys.put("layout/layout_playdate_search_result_0", com.norsatia.R.layout.layout_playdate_search_result);
      sKeys.put("layout/layout_playdate_search_result_kid_item_0", com.norsatia.R.layout.layout_playdate_search_result_kid_item);
      sKeys.put("layout/layout_playdate_search_result_unavailable_0", com.norsatia.R.layout.layout_playdate_search_result_unavailable);
      sKeys.put("layout/layout_profile_badge_0", com.norsatia.R.layout.layout_profile_badge);
      sKeys.put("layout/layout_social_account_only_icon_0", com.norsatia.R.layout.layout_social_account_only_icon);
      sKeys.put("layout/layout_social_account_user_profile_0", com.norsatia.R.layout.layout_social_account_user_profile);
      // Key for internal number 137. Round trip: this tag gives R.layout.main_activity, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns back into 137, and group 2 then builds
      // MainActivityBindingImpl.
      sKeys.put("layout/main_activity_0", com.norsatia.R.layout.main_activity);
      sKeys.put("layout/popup_available_playdate_search_result_0", com.norsatia.R.layout.popup_available_playdate_search_result);
      sKeys.put("layout/popup_unavailable_playdate_search_result_0", com.norsatia.R.layout.popup_unavailable_playdate_search_result);
      sKeys.put("layout/profile_card_0", com.norsatia.R.layout.profile_card);
      sKeys.put("layout/profile_kids_card_0", com.norsatia.R.layout.profile_kids_card);
      sKeys.put("layout/request_and_message_layout_0", com.norsatia.R.layout.request_and_message_layout);
      sKeys.put("layout/search_care_kid_0", com.norsatia.R.layout.search_care_kid);
      sKeys.put("layout/search_care_kids_card_0", com.norsatia.R.layout.search_care_kids_card);
      sKeys.put("layout/search_results_item_0", com.norsatia.R.layout.search_results_item);
      sKeys.put("layout/search_results_item_expanded_0", com.norsatia.R.layout.search_results_item_expanded);
      sKeys.put("layout/user_picture_on_map_0", com.norsatia.R.layout.user_picture_on_map);
      sKeys.put("layout/view_onboarding_step_0", com.norsatia.R.layout.view_onboarding_step);
      sKeys.put("layout/virtual_event_add_calendar_view_0", com.norsatia.R.layout.virtual_event_add_calendar_view);
      sKeys.put("layout/weekly_availability_card_0", com.norsatia.R.layout.weekly_availability_card);
      // Last of the 151 entries. A new layout needs its key here as well as its constant, its
      // lookup entry and its case; without this key, getLayoutId returns 0 for its tag even though
      // getDataBinder could build the binding.
      sKeys.put("layout/widget_tag_like_filter_0", com.norsatia.R.layout.widget_tag_like_filter);
    }
  }
}
