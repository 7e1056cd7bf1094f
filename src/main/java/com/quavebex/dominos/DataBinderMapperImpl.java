/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap
 * inflated views, and registers the library's base-adapter mapper as a dependency. A layout
 * resource id is first turned into a dense internal number from 1 to 143 through a sparse table.
 * That number picks one of three factory methods of up to 50 cases each, and inside the chosen
 * case the root view's tag string decides which binding class is built, so a layout with a default
 * and a sw600dp variant gets a different class per variant. The reverse direction, from tag string
 * to resource id, uses a separate string-keyed table in a nested holder class. Both tables are
 * filled once by static initializers and only read afterwards.
 */
package com.quavebex.dominos;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityAdyenTransparentBinding;
import app.ui.binding.ActivityDskBinding;
import app.ui.binding.ActivityEverypayBinding;
import app.ui.binding.SettingsWithProgressBinding;
import app.ui.binding.ActivityLibraBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ItemActionBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ContentCheckoutBasketBinding;
import app.ui.binding.ContentCheckoutCouponsBinding;
import app.ui.binding.ContentCheckoutDonationBinding;
import app.ui.binding.ContentCheckoutEditUserInfoBinding;
import app.ui.binding.ContentCheckoutInvoiceBinding;
import app.ui.binding.ContentCheckoutPaymentOptionsBinding;
import app.ui.binding.ContentCheckoutSuggestionsBinding;
import app.ui.binding.CheckBoxItemBindingImpl;
import app.ui.binding.CaptionCardBinding;
import app.ui.binding.ContentConsentBinding;
import app.ui.binding.ContentContactlessBinding;
import app.ui.binding.ContentDealsBinding;
import app.ui.binding.ContentDoughSelectionBinding;
import app.ui.binding.ContentHalfAndHalfDetailsBinding;
import app.ui.binding.ContentInvoiceBindingImpl;
import app.ui.binding.ContentLoyaltyMeterBinding;
import app.ui.binding.ContentMaterialSelectionBindingImpl;
import app.ui.binding.ContentProductBinding;
import app.ui.binding.ContentProductCheckoutBinding;
import app.ui.binding.DoughSelectionBinding;
import app.ui.binding.ContentProductSelectionBinding;
import app.ui.binding.ContentProductSelectionDealsBindingImpl;
import app.ui.binding.ContentQuantitiesBinding;
import app.ui.binding.CompactHeaderBinding;
import app.ui.binding.ListCardItemBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.ContentTipBinding;
import app.ui.binding.DialogBottomFiltersBinding;
import app.ui.binding.DialogBottomGenericSw600dpBinding;
import app.ui.binding.DialogBottomGenericBinding;
import app.ui.binding.DialogBottomPhoneBinding;
import app.ui.binding.FragmentAddCardBinding;
import app.ui.binding.FragmentBottomSheetWebViewBinding;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.FragmentCheckoutDialogBinding;
import app.ui.binding.FragmentCheckoutDialogSw600dpBinding;
import app.ui.binding.FragmentCheckoutEditUserInfoBinding;
import app.ui.binding.FragmentCountryCodeBinding;
import app.ui.binding.FragmentDealGroupBinding;
import app.ui.binding.FragmentDealsDialogBinding;
import app.ui.binding.FragmentDealsDialogSw600dpBinding;
import app.ui.binding.FragmentDeliveryTimeStepOneSw600dpBinding;
import app.ui.binding.FragmentDeliveryTimeStepOneBinding;
import app.ui.binding.FragmentDeliveryTimeStepTwoBinding;
import app.ui.binding.FragmentDeliveryTimeStepTwoSw600dpBinding;
import app.ui.binding.FragmentForgotPasswordSw600dpBinding;
import app.ui.binding.FragmentForgotPasswordBinding;
import app.ui.binding.FragmentForgotPasswordOpenEmailBinding;
import app.ui.binding.FragmentGameBinding;
import app.ui.binding.FragmentGameRulesDialogBinding;
import app.ui.binding.FragmentHalfAndHalfDialogBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.InvoiceDetailBinding;
import app.ui.binding.MainScreenAltBinding;
import app.ui.binding.MainScreenBindingImpl;
import app.ui.binding.FragmentLoyaltyBinding;
import app.ui.binding.FragmentMainBinding;
import app.ui.binding.FragmentMenuSw600dpBinding;
import app.ui.binding.FragmentMenuBinding;
import app.ui.binding.FragmentMyAddressesSw600dpBinding;
import app.ui.binding.FragmentMyAddressesBinding;
import app.ui.binding.FragmentProductDetailsDialogBinding;
import app.ui.binding.RecyclerPanelBindingImpl;
import app.ui.binding.FragmentProductListSw600dpBinding;
import app.ui.binding.PizzaListBinding;
import app.ui.binding.FragmentProductListDialogSw600dpBinding;
import app.ui.binding.FragmentProductListDialogBinding;
import app.ui.binding.FragmentProfileBinding;
import app.ui.binding.FragmentProfileAddAddressBinding;
import app.ui.binding.FragmentProfileAddAddressSw600dpBinding;
import app.ui.binding.FragmentProfileAddressesSw600dpBinding;
import app.ui.binding.FragmentProfileAddressesBinding;
import app.ui.binding.FragmentProfileAutocompleteBinding;
import app.ui.binding.FragmentProfileCardsSw600dpBinding;
import app.ui.binding.FragmentProfileCardsBinding;
import app.ui.binding.FragmentProfileCouponSw600dpBinding;
import app.ui.binding.FragmentProfileCouponBinding;
import app.ui.binding.FragmentProfileDetailSw600dpBinding;
import app.ui.binding.FragmentProfileDetailBinding;
import app.ui.binding.FormFieldsBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.FragmentProfileEmptyAddressesBinding;
import app.ui.binding.FragmentProfileEmptyAddressesSw600dpBinding;
import app.ui.binding.ExtendedListScreenBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.FragmentProfileInfoStoresSw600dpBinding;
import app.ui.binding.FragmentHostImplBinding;
import app.ui.binding.FragmentProfileLoyaltyBinding;
import app.ui.binding.FragmentProfileLoyaltyHistoryBinding;
import app.ui.binding.FragmentProfileLoyaltyMeterBinding;
import app.ui.binding.FragmentProfileLoyaltyReferringBinding;
import app.ui.binding.FragmentSigninSw600dpBinding;
import app.ui.binding.FragmentSigninBinding;
import app.ui.binding.FragmentSignupSw600dpBinding;
import app.ui.binding.FragmentSignupBinding;
import app.ui.binding.FragmentSignupConsentBinding;
import app.ui.binding.FragmentStoresBinding;
import app.ui.binding.FragmentStoresSw600dpBinding;
import app.ui.binding.FragmentTrackerBinding;
import app.ui.binding.FragmentVerificationBinding;
import app.ui.binding.FragmentWebDialogBinding;
import app.ui.binding.FragmentWebViewBinding;
import app.ui.binding.ItemListBannerBinding;
import app.ui.binding.ItemListCheckoutCardBinding;
import app.ui.binding.ItemListCheckoutCouponBinding;
import app.ui.binding.ItemListCheckoutInvoiceBinding;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.ItemListFilterBinding;
import app.ui.binding.ItemListGameRulesBinding;
import app.ui.binding.ItemListHistorySw600dpBinding;
import app.ui.binding.ItemListHistoryBinding;
import app.ui.binding.CheckableCardBinding;
import app.ui.binding.CheckableCardContentBinding;
import app.ui.binding.TrackingCardBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.ItemListProfileCouponBinding;
import app.ui.binding.ItemListProfileLoyaltyHistoryBinding;
import app.ui.binding.ItemListTrackerBinding;
import app.ui.binding.LayoutCommerceLawsBinding;
import app.ui.binding.LayoutCustomDeliveryMethodBinding;
import app.ui.binding.LayoutCallDialogBinding;
import app.ui.binding.LayoutDialogBindingImpl;
import app.ui.binding.RowBinding;
import app.ui.binding.LayoutLandingAddressSw600dpBinding;
import app.ui.binding.LayoutLandingAddressBinding;
import app.ui.binding.LayoutProgressBinding;
import app.ui.binding.LayoutQuantitySelectionBinding;
import app.ui.binding.LayoutTimePickerSelectionBinding;
import app.ui.binding.LayoutUpdateNewPasswordBinding;
import app.ui.binding.LayoutUpdateProfileBinding;
import app.ui.binding.LayoutUpsellBinding;
import app.ui.binding.LayoutUpsellCheckoutBinding;
import app.ui.binding.ListItemCountryCodeBinding;
import app.ui.binding.ListItemDealGroupBinding;
import app.ui.binding.ListItemDonationsBindingImpl;
import app.ui.binding.ListItemDoughBinding;
import app.ui.binding.ListItemGoogleAddressPredictionBinding;
import app.ui.binding.ListItemMaterialBinding;
import app.ui.binding.CheckRowBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.CheckoutBinding;
import app.ui.binding.ListItemProductGroupBinding;
import app.ui.binding.ListItemProductMenuBinding;
import app.ui.binding.ListItemProfileInfoBinding;
import app.ui.binding.ListItemSignUpConsentBinding;
import app.ui.binding.ListItemSizeBinding;
import app.ui.binding.ListItemSpinnerOptionsBinding;
import app.ui.binding.CardSummaryBindingImpl;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.ListItemTipsBinding;
import app.ui.binding.ListItemUpsellCheckoutBinding;
import app.ui.binding.NavigationViewBinding;
import app.ui.binding.PizzaSelectionBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ViewBasketBtnBinding;
import app.ui.binding.ViewBasketUnavailableBinding;
import app.ui.binding.ViewMenuTabBinding;
import app.ui.binding.ViewMenuTabSw600dpBinding;
import app.ui.binding.ViewPoweredByGoogleBinding;
import app.ui.binding.ViewQuantityBinding;

/**
 * Holds no per-instance state. Every method reads only the static tables filled during class
 * initialization, so all instances answer identically and concurrent reads need no locking once
 * initialization has finished.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads any value not above 0 as a layout this mapper does not know. The numbers
   * run without gaps up to 143, and the batch arithmetic in getDataBinder depends on that.
   */
  private static final int LAYOUT_ACTIVITYADYENTRANSPARENT = 1;

  private static final int LAYOUT_ACTIVITYDSK = 2;

  private static final int LAYOUT_ACTIVITYEVERYPAY = 3;

  private static final int LAYOUT_ACTIVITYJCC = 4;

  private static final int LAYOUT_ACTIVITYLIBRA = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  /**
   * This number covers both the default and the sw600dp form of the splash layout, because both
   * forms share one R.layout id. Only the root view tag tells them apart, inside
   * createBindingsBatchOne.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_CONTENTADDSELECTIONBTN = 8;

  private static final int LAYOUT_CONTENTCHECKOUTADDRESS = 9;

  private static final int LAYOUT_CONTENTCHECKOUTBASKET = 10;

  private static final int LAYOUT_CONTENTCHECKOUTCOUPONS = 11;

  private static final int LAYOUT_CONTENTCHECKOUTDONATION = 12;

  private static final int LAYOUT_CONTENTCHECKOUTEDITUSERINFO = 13;

  private static final int LAYOUT_CONTENTCHECKOUTINVOICE = 14;

  private static final int LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS = 15;

  private static final int LAYOUT_CONTENTCHECKOUTSUGGESTIONS = 16;

  private static final int LAYOUT_CONTENTCHECKOUTTERMS = 17;

  private static final int LAYOUT_CONTENTCOMMENTS = 18;

  private static final int LAYOUT_CONTENTCONSENT = 19;

  private static final int LAYOUT_CONTENTCONTACTLESS = 20;

  private static final int LAYOUT_CONTENTDEALS = 21;

  private static final int LAYOUT_CONTENTDOUGHSELECTION = 22;

  private static final int LAYOUT_CONTENTHALFANDHALFDETAILS = 23;

  private static final int LAYOUT_CONTENTINVOICE = 24;

  private static final int LAYOUT_CONTENTLOYALTYMETER = 25;

  private static final int LAYOUT_CONTENTMATERIALSELECTION = 26;

  private static final int LAYOUT_CONTENTPRODUCT = 27;

  private static final int LAYOUT_CONTENTPRODUCTCHECKOUT = 28;

  private static final int LAYOUT_CONTENTPRODUCTDETAILS = 29;

  private static final int LAYOUT_CONTENTPRODUCTSELECTION = 30;

  private static final int LAYOUT_CONTENTPRODUCTSELECTIONDEALS = 31;

  private static final int LAYOUT_CONTENTQUANTITIES = 32;

  private static final int LAYOUT_CONTENTSOCIALTYPE = 33;

  private static final int LAYOUT_CONTENTSPINNER = 34;

  private static final int LAYOUT_CONTENTSWAPDELIVERYMETHOD = 35;

  private static final int LAYOUT_CONTENTTIP = 36;

  private static final int LAYOUT_DIALOGBOTTOMFILTERS = 37;

  private static final int LAYOUT_DIALOGBOTTOMGENERIC = 38;

  private static final int LAYOUT_DIALOGBOTTOMPHONE = 39;

  private static final int LAYOUT_FRAGMENTADDCARD = 40;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW = 41;

  private static final int LAYOUT_FRAGMENTCARRYOUTMAP = 42;

  private static final int LAYOUT_FRAGMENTCHECKOUTDIALOG = 43;

  private static final int LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO = 44;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 45;

  private static final int LAYOUT_FRAGMENTDEALGROUP = 46;

  private static final int LAYOUT_FRAGMENTDEALSDIALOG = 47;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPONE = 48;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO = 49;

  /**
   * This is the last number handled by createBindingsBatchOne, since (50 - 1) / 50 = 0. If a
   * layout is inserted earlier in the numbering, this layout moves into batch two, and its switch
   * case must move to createBindingsBatchTwo with it or the lookup falls through to null.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 50;

  /**
   * This is the first number routed to createBindingsBatchTwo: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL = 51;

  private static final int LAYOUT_FRAGMENTGAME = 52;

  private static final int LAYOUT_FRAGMENTGAMERULESDIALOG = 53;

  private static final int LAYOUT_FRAGMENTHALFANDHALFDIALOG = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTINVOICEADDEDIT = 56;

  private static final int LAYOUT_FRAGMENTLANDING = 57;

  private static final int LAYOUT_FRAGMENTLOYALTY = 58;

  private static final int LAYOUT_FRAGMENTMAIN = 59;

  private static final int LAYOUT_FRAGMENTMENU = 60;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 61;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG = 62;

  private static final int LAYOUT_FRAGMENTPRODUCTGROUP = 63;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 64;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTDIALOG = 65;

  private static final int LAYOUT_FRAGMENTPROFILE = 66;

  private static final int LAYOUT_FRAGMENTPROFILEADDADDRESS = 67;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSES = 68;

  private static final int LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE = 69;

  private static final int LAYOUT_FRAGMENTPROFILECARDS = 70;

  private static final int LAYOUT_FRAGMENTPROFILECOUPON = 71;

  private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 72;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILADDRESS = 73;

  private static final int LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES = 74;

  private static final int LAYOUT_FRAGMENTPROFILEHISTORY = 75;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 76;

  private static final int LAYOUT_FRAGMENTPROFILEINFOSTORES = 77;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTY = 78;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYHISTORY = 79;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYMETER = 80;

  private static final int LAYOUT_FRAGMENTPROFILELOYALTYREFERRING = 81;

  private static final int LAYOUT_FRAGMENTSIGNIN = 82;

  private static final int LAYOUT_FRAGMENTSIGNUP = 83;

  private static final int LAYOUT_FRAGMENTSIGNUPCONSENT = 84;

  private static final int LAYOUT_FRAGMENTSTORES = 85;

  private static final int LAYOUT_FRAGMENTTRACKER = 86;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 87;

  private static final int LAYOUT_FRAGMENTWEBDIALOG = 88;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 89;

  private static final int LAYOUT_ITEMLISTBANNER = 90;

  private static final int LAYOUT_ITEMLISTCHECKOUTCARD = 91;

  private static final int LAYOUT_ITEMLISTCHECKOUTCOUPON = 92;

  private static final int LAYOUT_ITEMLISTCHECKOUTINVOICE = 93;

  private static final int LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD = 94;

  private static final int LAYOUT_ITEMLISTFILTER = 95;

  private static final int LAYOUT_ITEMLISTGAMERULES = 96;

  private static final int LAYOUT_ITEMLISTHISTORY = 97;

  private static final int LAYOUT_ITEMLISTPROFILEADDRESS = 98;

  private static final int LAYOUT_ITEMLISTPROFILECARD = 99;

  /**
   * This is the last number in batch two: (100 - 1) / 50 = 1. Number 101 would give 100 / 50 = 2
   * and go to batch three.
   */
  private static final int LAYOUT_ITEMLISTPROFILECOUPON = 100;

  /**
   * This is the first number routed to createBindingsBatchThree: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMLISTPROFILELOYALTYHISTORY = 101;

  private static final int LAYOUT_ITEMLISTTRACKER = 102;

  private static final int LAYOUT_LAYOUTCOMMERCELAWS = 103;

  private static final int LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD = 104;

  private static final int LAYOUT_LAYOUTCALLDIALOG = 105;

  private static final int LAYOUT_LAYOUTDIALOG = 106;

  private static final int LAYOUT_LAYOUTPROGRESSDIALOG = 107;

  private static final int LAYOUT_LAYOUTLANDINGADDRESS = 108;

  private static final int LAYOUT_LAYOUTPROGRESS = 109;

  private static final int LAYOUT_LAYOUTQUANTITYSELECTION = 110;

  private static final int LAYOUT_LAYOUTTIMEPICKERSELECTION = 111;

  private static final int LAYOUT_LAYOUTUPDATENEWPASSWORD = 112;

  private static final int LAYOUT_LAYOUTUPDATEPROFILE = 113;

  private static final int LAYOUT_LAYOUTUPSELL = 114;

  private static final int LAYOUT_LAYOUTUPSELLCHECKOUT = 115;

  private static final int LAYOUT_LISTITEMCOUNTRYCODE = 116;

  private static final int LAYOUT_LISTITEMDEALGROUP = 117;

  private static final int LAYOUT_LISTITEMDONATIONS = 118;

  private static final int LAYOUT_LISTITEMDOUGH = 119;

  private static final int LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION = 120;

  private static final int LAYOUT_LISTITEMMATERIAL = 121;

  private static final int LAYOUT_LISTITEMMATERIALCOMPONENTS = 122;

  private static final int LAYOUT_LISTITEMMYADDRESSES = 123;

  private static final int LAYOUT_LISTITEMOFFERMENU = 124;

  private static final int LAYOUT_LISTITEMPRODUCTCHECKOUT = 125;

  private static final int LAYOUT_LISTITEMPRODUCTGROUP = 126;

  private static final int LAYOUT_LISTITEMPRODUCTMENU = 127;

  private static final int LAYOUT_LISTITEMPROFILEINFO = 128;

  private static final int LAYOUT_LISTITEMSIGNUPCONSENT = 129;

  private static final int LAYOUT_LISTITEMSIZE = 130;

  private static final int LAYOUT_LISTITEMSPINNEROPTIONS = 131;

  private static final int LAYOUT_LISTITEMSTORE = 132;

  private static final int LAYOUT_LISTITEMSUGGESTION = 133;

  private static final int LAYOUT_LISTITEMTIPS = 134;

  private static final int LAYOUT_LISTITEMUPSELLCHECKOUT = 135;

  private static final int LAYOUT_NAVIGATIONVIEW = 136;

  private static final int LAYOUT_PIZZASELECTION = 137;

  private static final int LAYOUT_TOOLBAR = 138;

  private static final int LAYOUT_VIEWBASKETBTN = 139;

  private static final int LAYOUT_VIEWBASKETUNAVAILABLE = 140;

  private static final int LAYOUT_VIEWMENUTAB = 141;

  private static final int LAYOUT_VIEWPOWEREDBYGOOGLE = 142;

  /**
   * This is the highest internal number, so batch three covers 101 to 143. Adding layouts up to
   * 150 still lands in batch three, but 151 gives (151 - 1) / 50 = 3, which getDataBinder's switch
   * has no case for; such a layout would silently yield null until a fourth batch is added.
   */
  private static final int LAYOUT_VIEWQUANTITY = 143;

  /**
   * The initial capacity of 143 equals the number of puts in the static block below. Keys are
   * R.layout resource ids and values are the internal numbers. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // Each put pairs one resource id with one internal number. Layouts that have a sw600dp variant
    // still appear once here, because both variants resolve to the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adyen_transparent, LAYOUT_ACTIVITYADYENTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dsk, LAYOUT_ACTIVITYDSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_everypay, LAYOUT_ACTIVITYEVERYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jcc, LAYOUT_ACTIVITYJCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_libra, LAYOUT_ACTIVITYLIBRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_selection_btn, LAYOUT_CONTENTADDSELECTIONBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_address, LAYOUT_CONTENTCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_basket, LAYOUT_CONTENTCHECKOUTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_coupons, LAYOUT_CONTENTCHECKOUTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_donation, LAYOUT_CONTENTCHECKOUTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_edit_user_info, LAYOUT_CONTENTCHECKOUTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_invoice, LAYOUT_CONTENTCHECKOUTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_payment_options, LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_suggestions, LAYOUT_CONTENTCHECKOUTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_checkout_terms, LAYOUT_CONTENTCHECKOUTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_comments, LAYOUT_CONTENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_consent, LAYOUT_CONTENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_contactless, LAYOUT_CONTENTCONTACTLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_deals, LAYOUT_CONTENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dough_selection, LAYOUT_CONTENTDOUGHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_half_and_half_details, LAYOUT_CONTENTHALFANDHALFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_invoice, LAYOUT_CONTENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_loyalty_meter, LAYOUT_CONTENTLOYALTYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_material_selection, LAYOUT_CONTENTMATERIALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product, LAYOUT_CONTENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_checkout, LAYOUT_CONTENTPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_details, LAYOUT_CONTENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_selection, LAYOUT_CONTENTPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_selection_deals, LAYOUT_CONTENTPRODUCTSELECTIONDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_quantities, LAYOUT_CONTENTQUANTITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_social_type, LAYOUT_CONTENTSOCIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_spinner, LAYOUT_CONTENTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_swap_delivery_method, LAYOUT_CONTENTSWAPDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tip, LAYOUT_CONTENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_filters, LAYOUT_DIALOGBOTTOMFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_generic, LAYOUT_DIALOGBOTTOMGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_phone, LAYOUT_DIALOGBOTTOMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_web_view, LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carry_out_map, LAYOUT_FRAGMENTCARRYOUTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_dialog, LAYOUT_FRAGMENTCHECKOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_edit_user_info, LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_group, LAYOUT_FRAGMENTDEALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_dialog, LAYOUT_FRAGMENTDEALSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_step_one, LAYOUT_FRAGMENTDELIVERYTIMESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_step_two, LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_open_email, LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_rules_dialog, LAYOUT_FRAGMENTGAMERULESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_half_and_half_dialog, LAYOUT_FRAGMENTHALFANDHALFDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_add_edit, LAYOUT_FRAGMENTINVOICEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_dialog, LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_group, LAYOUT_FRAGMENTPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_dialog, LAYOUT_FRAGMENTPRODUCTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_add_address, LAYOUT_FRAGMENTPROFILEADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_addresses, LAYOUT_FRAGMENTPROFILEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_autocomplete, LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_cards, LAYOUT_FRAGMENTPROFILECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_coupon, LAYOUT_FRAGMENTPROFILECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail_address, LAYOUT_FRAGMENTPROFILEDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_empty_addresses, LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_history, LAYOUT_FRAGMENTPROFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info_stores, LAYOUT_FRAGMENTPROFILEINFOSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty, LAYOUT_FRAGMENTPROFILELOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_history, LAYOUT_FRAGMENTPROFILELOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_meter, LAYOUT_FRAGMENTPROFILELOYALTYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_loyalty_referring, LAYOUT_FRAGMENTPROFILELOYALTYREFERRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_consent, LAYOUT_FRAGMENTSIGNUPCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_dialog, LAYOUT_FRAGMENTWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_banner, LAYOUT_ITEMLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_card, LAYOUT_ITEMLISTCHECKOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_coupon, LAYOUT_ITEMLISTCHECKOUTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_invoice, LAYOUT_ITEMLISTCHECKOUTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_checkout_payment_method, LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_filter, LAYOUT_ITEMLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_game_rules, LAYOUT_ITEMLISTGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_history, LAYOUT_ITEMLISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_address, LAYOUT_ITEMLISTPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_card, LAYOUT_ITEMLISTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_coupon, LAYOUT_ITEMLISTPROFILECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_profile_loyalty_history, LAYOUT_ITEMLISTPROFILELOYALTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tracker, LAYOUT_ITEMLISTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commerce_laws, LAYOUT_LAYOUTCOMMERCELAWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_delivery_method, LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_call_dialog, LAYOUT_LAYOUTCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dominos_progress_dialog, LAYOUT_LAYOUTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_landing_address, LAYOUT_LAYOUTLANDINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quantity_selection, LAYOUT_LAYOUTQUANTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_picker_selection, LAYOUT_LAYOUTTIMEPICKERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_new_password, LAYOUT_LAYOUTUPDATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_profile, LAYOUT_LAYOUTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upsell, LAYOUT_LAYOUTUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upsell_checkout, LAYOUT_LAYOUTUPSELLCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country_code, LAYOUT_LISTITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deal_group, LAYOUT_LISTITEMDEALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_donations, LAYOUT_LISTITEMDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dough, LAYOUT_LISTITEMDOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_google_address_prediction, LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material, LAYOUT_LISTITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_components, LAYOUT_LISTITEMMATERIALCOMPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_addresses, LAYOUT_LISTITEMMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_menu, LAYOUT_LISTITEMOFFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_checkout, LAYOUT_LISTITEMPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_group, LAYOUT_LISTITEMPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_menu, LAYOUT_LISTITEMPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_info, LAYOUT_LISTITEMPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sign_up_consent, LAYOUT_LISTITEMSIGNUPCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_size, LAYOUT_LISTITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spinner_options, LAYOUT_LISTITEMSPINNEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggestion, LAYOUT_LISTITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tips, LAYOUT_LISTITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_upsell_checkout, LAYOUT_LISTITEMUPSELLCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pizza_selection, LAYOUT_PIZZASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_btn, LAYOUT_VIEWBASKETBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_unavailable, LAYOUT_VIEWBASKETUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_tab, LAYOUT_VIEWMENUTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_powered_by_google, LAYOUT_VIEWPOWEREDBYGOOGLE);
    // Any resource id not put into this table reads back as 0. getDataBinder turns that into a
    // null result rather than an exception, so callers can ask about layouts that belong to other
    // mappers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quantity, LAYOUT_VIEWQUANTITY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, where type is the internal number and not the
   * resource id. Each case compares the tag against the exact root-tag strings of its own layout.
   * A match constructs the binding over the given component and view. Any other tag, including a
   * valid tag that belongs to a different layout, throws IllegalArgumentException naming the
   * expected layout and echoing the received tag.
   */
  private final ViewDataBinding createBindingsBatchOne(DataBindingComponent component, View view, int type,
      Object tag) {
    // A type with no case in this switch skips to the null return at the end. getDataBinder only
    // sends numbers from 1 to 50 here, so that return is reached only by a call from outside that
    // routing.
    switch(type) {
      case  LAYOUT_ACTIVITYADYENTRANSPARENT: {
        // Putting the literal first keeps equals from throwing on a null tag, although
        // getDataBinder has already rejected null before calling here. Comparison is exact, so a
        // tag with a different suffix such as _1 does not match and falls through to the
        // exception.
        if ("layout/activity_adyen_transparent_0".equals(tag)) {
          return new ActivityAdyenTransparentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adyen_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSK: {
        if ("layout/activity_dsk_0".equals(tag)) {
          return new ActivityDskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dsk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVERYPAY: {
        if ("layout/activity_everypay_0".equals(tag)) {
          return new ActivityEverypayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_everypay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJCC: {
        if ("layout/activity_jcc_0".equals(tag)) {
          // This layout is bound by SettingsWithProgressBinding, whose name does not follow the
          // layout name. A search by layout name will not find the class that is actually
          // constructed.
          return new SettingsWithProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jcc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIBRA: {
        if ("layout/activity_libra_0".equals(tag)) {
          return new ActivityLibraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_libra is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        // The two tag strings can never both match, so testing the sw600dp form first has no
        // effect on the result. A root view inflated from the layout-sw600dp resource folder
        // carries this tag and gets VideoPlayerBinding; a view from the default folder carries the
        // plain tag and gets ActivitySplashBinding.
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDSELECTIONBTN: {
        if ("layout/content_add_selection_btn_0".equals(tag)) {
          // content_add_selection_btn is bound by ItemActionBinding, not by a class named after
          // the layout.
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_add_selection_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTADDRESS: {
        if ("layout/content_checkout_address_0".equals(tag)) {
          // content_checkout_address is bound by ItemCardBinding, so changes to that layout's
          // bound views must be matched in that class.
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTBASKET: {
        if ("layout/content_checkout_basket_0".equals(tag)) {
          return new ContentCheckoutBasketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTCOUPONS: {
        if ("layout/content_checkout_coupons_0".equals(tag)) {
          return new ContentCheckoutCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTDONATION: {
        if ("layout/content_checkout_donation_0".equals(tag)) {
          return new ContentCheckoutDonationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTEDITUSERINFO: {
        if ("layout/content_checkout_edit_user_info_0".equals(tag)) {
          return new ContentCheckoutEditUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTINVOICE: {
        if ("layout/content_checkout_invoice_0".equals(tag)) {
          return new ContentCheckoutInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTPAYMENTOPTIONS: {
        if ("layout/content_checkout_payment_options_0".equals(tag)) {
          return new ContentCheckoutPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTSUGGESTIONS: {
        if ("layout/content_checkout_suggestions_0".equals(tag)) {
          return new ContentCheckoutSuggestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCHECKOUTTERMS: {
        if ("layout/content_checkout_terms_0".equals(tag)) {
          // content_checkout_terms is bound by CheckBoxItemBindingImpl, the concrete class rather
          // than an abstract base.
          return new CheckBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_checkout_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOMMENTS: {
        if ("layout/content_comments_0".equals(tag)) {
          // content_comments is bound by CaptionCardBinding.
          return new CaptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONSENT: {
        if ("layout/content_consent_0".equals(tag)) {
          return new ContentConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONTACTLESS: {
        if ("layout/content_contactless_0".equals(tag)) {
          return new ContentContactlessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_contactless is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDEALS: {
        if ("layout/content_deals_0".equals(tag)) {
          return new ContentDealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDOUGHSELECTION: {
        if ("layout/content_dough_selection_0".equals(tag)) {
          return new ContentDoughSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dough_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTHALFANDHALFDETAILS: {
        if ("layout/content_half_and_half_details_0".equals(tag)) {
          return new ContentHalfAndHalfDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_half_and_half_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINVOICE: {
        if ("layout/content_invoice_0".equals(tag)) {
          // Like several other cases, this one constructs a class with the Impl suffix. The return
          // type is still ViewDataBinding, so callers see only the common base.
          return new ContentInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLOYALTYMETER: {
        if ("layout/content_loyalty_meter_0".equals(tag)) {
          return new ContentLoyaltyMeterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMATERIALSELECTION: {
        if ("layout/content_material_selection_0".equals(tag)) {
          return new ContentMaterialSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_material_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCT: {
        if ("layout/content_product_0".equals(tag)) {
          return new ContentProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTCHECKOUT: {
        if ("layout/content_product_checkout_0".equals(tag)) {
          return new ContentProductCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTDETAILS: {
        if ("layout/content_product_details_0".equals(tag)) {
          // content_product_details is bound by DoughSelectionBinding. This is a different class
          // from ContentDoughSelectionBinding, which the content_dough_selection case builds, so
          // the two layouts do not share a binding.
          return new DoughSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTION: {
        if ("layout/content_product_selection_0".equals(tag)) {
          return new ContentProductSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPRODUCTSELECTIONDEALS: {
        if ("layout/content_product_selection_deals_0".equals(tag)) {
          return new ContentProductSelectionDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_product_selection_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTQUANTITIES: {
        if ("layout/content_quantities_0".equals(tag)) {
          return new ContentQuantitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_quantities is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOCIALTYPE: {
        if ("layout/content_social_type_0".equals(tag)) {
          // content_social_type is bound by CompactHeaderBinding.
          return new CompactHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_social_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSPINNER: {
        if ("layout/content_spinner_0".equals(tag)) {
          // content_spinner is bound by ListCardItemBinding.
          return new ListCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSWAPDELIVERYMETHOD: {
        if ("layout/content_swap_delivery_method_0".equals(tag)) {
          // content_swap_delivery_method is bound by SettingsRowBinding.
          return new SettingsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_swap_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTIP: {
        if ("layout/content_tip_0".equals(tag)) {
          return new ContentTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMFILTERS: {
        if ("layout/dialog_bottom_filters_0".equals(tag)) {
          return new DialogBottomFiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMGENERIC: {
        // This is a two-variant layout. The sw600dp root tag builds
        // DialogBottomGenericSw600dpBinding and the plain tag builds DialogBottomGenericBinding.
        // Which tag the view carries depends on which resource folder the platform inflated from,
        // and that follows the device's smallest screen width.
        if ("layout-sw600dp/dialog_bottom_generic_0".equals(tag)) {
          return new DialogBottomGenericSw600dpBinding(component, view);
        }
        if ("layout/dialog_bottom_generic_0".equals(tag)) {
          return new DialogBottomGenericBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPHONE: {
        if ("layout/dialog_bottom_phone_0".equals(tag)) {
          return new DialogBottomPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW: {
        if ("layout/fragment_bottom_sheet_web_view_0".equals(tag)) {
          return new FragmentBottomSheetWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARRYOUTMAP: {
        if ("layout/fragment_carry_out_map_0".equals(tag)) {
          // fragment_carry_out_map is bound by ButtonPanelBinding.
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carry_out_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTDIALOG: {
        // Here the default tag is tested before the sw600dp one, the reverse of the splash case.
        // Since the strings are distinct, either order returns the same class for a given tag.
        if ("layout/fragment_checkout_dialog_0".equals(tag)) {
          return new FragmentCheckoutDialogBinding(component, view);
        }
        if ("layout-sw600dp/fragment_checkout_dialog_0".equals(tag)) {
          return new FragmentCheckoutDialogSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTEDITUSERINFO: {
        if ("layout/fragment_checkout_edit_user_info_0".equals(tag)) {
          return new FragmentCheckoutEditUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYCODE: {
        if ("layout/fragment_country_code_0".equals(tag)) {
          return new FragmentCountryCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALGROUP: {
        if ("layout/fragment_deal_group_0".equals(tag)) {
          return new FragmentDealGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALSDIALOG: {
        // For the deals dialog, the plain tag gives FragmentDealsDialogBinding and the sw600dp tag
        // gives FragmentDealsDialogSw600dpBinding. Code that casts the result must handle both
        // classes.
        if ("layout/fragment_deals_dialog_0".equals(tag)) {
          return new FragmentDealsDialogBinding(component, view);
        }
        if ("layout-sw600dp/fragment_deals_dialog_0".equals(tag)) {
          return new FragmentDealsDialogSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPONE: {
        // The first delivery-time step has separate bindings for the wide and default layouts. A
        // caller holding the result must not assume either class without checking.
        if ("layout-sw600dp/fragment_delivery_time_step_one_0".equals(tag)) {
          return new FragmentDeliveryTimeStepOneSw600dpBinding(component, view);
        }
        if ("layout/fragment_delivery_time_step_one_0".equals(tag)) {
          return new FragmentDeliveryTimeStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTIMESTEPTWO: {
        // The second delivery-time step follows the same two-class pattern as the first. Here the
        // default tag is checked first, which does not change the outcome.
        if ("layout/fragment_delivery_time_step_two_0".equals(tag)) {
          return new FragmentDeliveryTimeStepTwoBinding(component, view);
        }
        if ("layout-sw600dp/fragment_delivery_time_step_two_0".equals(tag)) {
          return new FragmentDeliveryTimeStepTwoSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        // The forgot-password screen has two bindings. A view from layout-sw600dp gets
        // FragmentForgotPasswordSw600dpBinding, and a view from the default folder gets
        // FragmentForgotPasswordBinding.
        if ("layout-sw600dp/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordSw600dpBinding(component, view);
        }
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
    }
    // Reached only when type matched no case in this switch. getDataBinder never routes such a
    // number here, because its batch index for 1 to 50 is always 0.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 100 and follows the same tag-matching and
   * exception rules as batch one. The split into three methods keeps each switch to at most 50
   * cases, and getDataBinder chooses among them by the internal number alone.
   */
  private final ViewDataBinding createBindingsBatchTwo(DataBindingComponent component, View view, int type,
      Object tag) {
    switch(type) {
      // Number 51 is the first case of this batch. Moving it, or any case, to another batch method
      // without changing its number would make getDataBinder route it to a switch that has no case
      // for it.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDOPENEMAIL: {
        if ("layout/fragment_forgot_password_open_email_0".equals(tag)) {
          return new FragmentForgotPasswordOpenEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_open_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMERULESDIALOG: {
        if ("layout/fragment_game_rules_dialog_0".equals(tag)) {
          return new FragmentGameRulesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rules_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHALFANDHALFDIALOG: {
        if ("layout/fragment_half_and_half_dialog_0".equals(tag)) {
          return new FragmentHalfAndHalfDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_half_and_half_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // fragment_home has two bindings with unrelated names: the plain tag gives
        // FragmentHomeBinding and the sw600dp tag gives DetailScreenBinding.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new DetailScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEADDEDIT: {
        if ("layout/fragment_invoice_add_edit_0".equals(tag)) {
          // fragment_invoice_add_edit is bound by InvoiceDetailBinding.
          return new InvoiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        // fragment_landing builds MainScreenAltBinding for the sw600dp tag and
        // MainScreenBindingImpl for the plain tag. Neither name follows the layout name.
        if ("layout-sw600dp/fragment_landing_0".equals(tag)) {
          return new MainScreenAltBinding(component, view);
        }
        if ("layout/fragment_landing_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new FragmentLoyaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        // fragment_menu uses the usual pair of classes, FragmentMenuSw600dpBinding and
        // FragmentMenuBinding, chosen by the root tag.
        if ("layout-sw600dp/fragment_menu_0".equals(tag)) {
          return new FragmentMenuSw600dpBinding(component, view);
        }
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYADDRESSES: {
        // fragment_my_addresses picks between FragmentMyAddressesSw600dpBinding and
        // FragmentMyAddressesBinding by the root tag.
        if ("layout-sw600dp/fragment_my_addresses_0".equals(tag)) {
          return new FragmentMyAddressesSw600dpBinding(component, view);
        }
        if ("layout/fragment_my_addresses_0".equals(tag)) {
          return new FragmentMyAddressesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILSDIALOG: {
        if ("layout/fragment_product_details_dialog_0".equals(tag)) {
          return new FragmentProductDetailsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTGROUP: {
        if ("layout/fragment_product_group_0".equals(tag)) {
          // fragment_product_group is bound by RecyclerPanelBindingImpl.
          return new RecyclerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        // fragment_product_list gives FragmentProductListSw600dpBinding for the wide tag but
        // PizzaListBinding for the plain tag. The two variants do not share a naming pattern.
        if ("layout-sw600dp/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListSw600dpBinding(component, view);
        }
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new PizzaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLISTDIALOG: {
        // fragment_product_list_dialog maps its wide tag to
        // FragmentProductListDialogSw600dpBinding and its plain tag to
        // FragmentProductListDialogBinding.
        if ("layout-sw600dp/fragment_product_list_dialog_0".equals(tag)) {
          return new FragmentProductListDialogSw600dpBinding(component, view);
        }
        if ("layout/fragment_product_list_dialog_0".equals(tag)) {
          return new FragmentProductListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEADDADDRESS: {
        // For the add-address screen, the plain tag is tested first.
        // FragmentProfileAddAddressBinding serves the default folder and
        // FragmentProfileAddAddressSw600dpBinding serves the wide one.
        if ("layout/fragment_profile_add_address_0".equals(tag)) {
          return new FragmentProfileAddAddressBinding(component, view);
        }
        if ("layout-sw600dp/fragment_profile_add_address_0".equals(tag)) {
          return new FragmentProfileAddAddressSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEADDRESSES: {
        // For the address list, the sw600dp tag gives FragmentProfileAddressesSw600dpBinding and
        // the plain tag gives FragmentProfileAddressesBinding.
        if ("layout-sw600dp/fragment_profile_addresses_0".equals(tag)) {
          return new FragmentProfileAddressesSw600dpBinding(component, view);
        }
        if ("layout/fragment_profile_addresses_0".equals(tag)) {
          return new FragmentProfileAddressesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEAUTOCOMPLETE: {
        if ("layout/fragment_profile_autocomplete_0".equals(tag)) {
          return new FragmentProfileAutocompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECARDS: {
        // For the cards screen, the wide tag gives FragmentProfileCardsSw600dpBinding and the
        // plain tag gives FragmentProfileCardsBinding.
        if ("layout-sw600dp/fragment_profile_cards_0".equals(tag)) {
          return new FragmentProfileCardsSw600dpBinding(component, view);
        }
        if ("layout/fragment_profile_cards_0".equals(tag)) {
          return new FragmentProfileCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOUPON: {
        // For the coupon screen, the wide tag gives FragmentProfileCouponSw600dpBinding and the
        // plain tag gives FragmentProfileCouponBinding.
        if ("layout-sw600dp/fragment_profile_coupon_0".equals(tag)) {
          return new FragmentProfileCouponSw600dpBinding(component, view);
        }
        if ("layout/fragment_profile_coupon_0".equals(tag)) {
          return new FragmentProfileCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDETAIL: {
        // For the profile detail screen, the wide tag gives FragmentProfileDetailSw600dpBinding
        // and the plain tag gives FragmentProfileDetailBinding.
        if ("layout-sw600dp/fragment_profile_detail_0".equals(tag)) {
          return new FragmentProfileDetailSw600dpBinding(component, view);
        }
        if ("layout/fragment_profile_detail_0".equals(tag)) {
          return new FragmentProfileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDETAILADDRESS: {
        // fragment_profile_detail_address builds FormFieldsBinding for the plain tag and
        // AddressFormBinding for the sw600dp tag. The two classes have unrelated names, so a
        // change to either layout variant needs the matching class.
        if ("layout/fragment_profile_detail_address_0".equals(tag)) {
          return new FormFieldsBinding(component, view);
        }
        if ("layout-sw600dp/fragment_profile_detail_address_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEMPTYADDRESSES: {
        // For the empty-addresses screen, the plain tag gives FragmentProfileEmptyAddressesBinding
        // and the wide tag gives FragmentProfileEmptyAddressesSw600dpBinding.
        if ("layout/fragment_profile_empty_addresses_0".equals(tag)) {
          return new FragmentProfileEmptyAddressesBinding(component, view);
        }
        if ("layout-sw600dp/fragment_profile_empty_addresses_0".equals(tag)) {
          return new FragmentProfileEmptyAddressesSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_empty_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEHISTORY: {
        if ("layout/fragment_profile_history_0".equals(tag)) {
          // fragment_profile_history has only a default variant and is bound by
          // ExtendedListScreenBinding.
          return new ExtendedListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        // fragment_profile_info builds OrderSummaryBinding for the sw600dp tag and
        // OrderDetailBinding for the plain tag.
        if ("layout-sw600dp/fragment_profile_info_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFOSTORES: {
        // fragment_profile_info_stores has a conventionally named wide binding,
        // FragmentProfileInfoStoresSw600dpBinding. Its default variant is bound by
        // FragmentHostImplBinding.
        if ("layout-sw600dp/fragment_profile_info_stores_0".equals(tag)) {
          return new FragmentProfileInfoStoresSw600dpBinding(component, view);
        }
        if ("layout/fragment_profile_info_stores_0".equals(tag)) {
          return new FragmentHostImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTY: {
        if ("layout/fragment_profile_loyalty_0".equals(tag)) {
          return new FragmentProfileLoyaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYHISTORY: {
        if ("layout/fragment_profile_loyalty_history_0".equals(tag)) {
          return new FragmentProfileLoyaltyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYMETER: {
        if ("layout/fragment_profile_loyalty_meter_0".equals(tag)) {
          return new FragmentProfileLoyaltyMeterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOYALTYREFERRING: {
        if ("layout/fragment_profile_loyalty_referring_0".equals(tag)) {
          return new FragmentProfileLoyaltyReferringBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_loyalty_referring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        // For sign-in, the wide tag gives FragmentSigninSw600dpBinding and the plain tag gives
        // FragmentSigninBinding.
        if ("layout-sw600dp/fragment_signin_0".equals(tag)) {
          return new FragmentSigninSw600dpBinding(component, view);
        }
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        // For sign-up, the wide tag gives FragmentSignupSw600dpBinding and the plain tag gives
        // FragmentSignupBinding. The separate sign-up consent layout has only one variant.
        if ("layout-sw600dp/fragment_signup_0".equals(tag)) {
          return new FragmentSignupSw600dpBinding(component, view);
        }
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONSENT: {
        if ("layout/fragment_signup_consent_0".equals(tag)) {
          return new FragmentSignupConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORES: {
        // For the stores screen, the plain tag is tested first and gives FragmentStoresBinding;
        // the wide tag gives FragmentStoresSw600dpBinding.
        if ("layout/fragment_stores_0".equals(tag)) {
          return new FragmentStoresBinding(component, view);
        }
        if ("layout-sw600dp/fragment_stores_0".equals(tag)) {
          return new FragmentStoresSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKER: {
        if ("layout/fragment_tracker_0".equals(tag)) {
          return new FragmentTrackerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATION: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new FragmentVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBDIALOG: {
        if ("layout/fragment_web_dialog_0".equals(tag)) {
          return new FragmentWebDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBANNER: {
        if ("layout/item_list_banner_0".equals(tag)) {
          return new ItemListBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCARD: {
        if ("layout/item_list_checkout_card_0".equals(tag)) {
          return new ItemListCheckoutCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTCOUPON: {
        if ("layout/item_list_checkout_coupon_0".equals(tag)) {
          return new ItemListCheckoutCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTINVOICE: {
        if ("layout/item_list_checkout_invoice_0".equals(tag)) {
          return new ItemListCheckoutInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCHECKOUTPAYMENTMETHOD: {
        if ("layout/item_list_checkout_payment_method_0".equals(tag)) {
          // item_list_checkout_payment_method is bound by CheckableItemBinding.
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_checkout_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFILTER: {
        if ("layout/item_list_filter_0".equals(tag)) {
          return new ItemListFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTGAMERULES: {
        if ("layout/item_list_game_rules_0".equals(tag)) {
          return new ItemListGameRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_game_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTHISTORY: {
        // For the history row, the wide tag gives ItemListHistorySw600dpBinding and the plain tag
        // gives ItemListHistoryBinding. The list that uses this row may therefore hold either
        // class depending on the device.
        if ("layout-sw600dp/item_list_history_0".equals(tag)) {
          return new ItemListHistorySw600dpBinding(component, view);
        }
        if ("layout/item_list_history_0".equals(tag)) {
          return new ItemListHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILEADDRESS: {
        if ("layout/item_list_profile_address_0".equals(tag)) {
          // item_list_profile_address builds CheckableCardBinding for the plain tag and
          // CheckableCardContentBinding for the sw600dp tag.
          return new CheckableCardBinding(component, view);
        }
        if ("layout-sw600dp/item_list_profile_address_0".equals(tag)) {
          return new CheckableCardContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILECARD: {
        // item_list_profile_card builds TrackingCardBinding for the plain tag and BannerBinding
        // for the sw600dp tag.
        if ("layout/item_list_profile_card_0".equals(tag)) {
          return new TrackingCardBinding(component, view);
        }
        if ("layout-sw600dp/item_list_profile_card_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROFILECOUPON: {
        // Number 100 is the last case of this batch. A layout numbered 101 or above placed in this
        // switch would never be reached.
        if ("layout/item_list_profile_coupon_0".equals(tag)) {
          return new ItemListProfileCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_coupon is invalid. Received: " + tag);
      }
    }
    // This is the null fallthrough for numbers outside 51 to 100, which getDataBinder does not
    // send here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 101 to 143, with the same tag rules as the other two
   * batches. This batch holds 43 cases, so up to seven more layouts fit before a fourth method and
   * a fourth switch case in getDataBinder are needed.
   */
  private final ViewDataBinding createBindingsBatchThree(DataBindingComponent component, View view, int type,
      Object tag) {
    switch(type) {
      case  LAYOUT_ITEMLISTPROFILELOYALTYHISTORY: {
        if ("layout/item_list_profile_loyalty_history_0".equals(tag)) {
          return new ItemListProfileLoyaltyHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_profile_loyalty_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTRACKER: {
        if ("layout/item_list_tracker_0".equals(tag)) {
          return new ItemListTrackerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMERCELAWS: {
        if ("layout/layout_commerce_laws_0".equals(tag)) {
          return new LayoutCommerceLawsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_commerce_laws is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDELIVERYMETHOD: {
        if ("layout/layout_custom_delivery_method_0".equals(tag)) {
          return new LayoutCustomDeliveryMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_delivery_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALLDIALOG: {
        // The call-dialog layout is bound by LayoutCallDialogBinding. The tag string must keep the
        // layout's full resource name even though the class name is shorter.
        if ("layout/layout_dominos_call_dialog_0".equals(tag)) {
          return new LayoutCallDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_call_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOG: {
        if ("layout/layout_dominos_dialog_0".equals(tag)) {
          // The generic dialog layout is bound by LayoutDialogBindingImpl.
          return new LayoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSDIALOG: {
        if ("layout/layout_dominos_progress_dialog_0".equals(tag)) {
          // The progress-dialog layout is bound by RowBinding, not by a class with progress in its
          // name.
          return new RowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dominos_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANDINGADDRESS: {
        // For the landing-address layout, the wide tag gives LayoutLandingAddressSw600dpBinding
        // and the plain tag gives LayoutLandingAddressBinding.
        if ("layout-sw600dp/layout_landing_address_0".equals(tag)) {
          return new LayoutLandingAddressSw600dpBinding(component, view);
        }
        if ("layout/layout_landing_address_0".equals(tag)) {
          return new LayoutLandingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUANTITYSELECTION: {
        if ("layout/layout_quantity_selection_0".equals(tag)) {
          return new LayoutQuantitySelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quantity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEPICKERSELECTION: {
        if ("layout/layout_time_picker_selection_0".equals(tag)) {
          return new LayoutTimePickerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_picker_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATENEWPASSWORD: {
        if ("layout/layout_update_new_password_0".equals(tag)) {
          return new LayoutUpdateNewPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEPROFILE: {
        if ("layout/layout_update_profile_0".equals(tag)) {
          return new LayoutUpdateProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPSELL: {
        if ("layout/layout_upsell_0".equals(tag)) {
          return new LayoutUpsellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPSELLCHECKOUT: {
        if ("layout/layout_upsell_checkout_0".equals(tag)) {
          return new LayoutUpsellCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYCODE: {
        if ("layout/list_item_country_code_0".equals(tag)) {
          return new ListItemCountryCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEALGROUP: {
        if ("layout/list_item_deal_group_0".equals(tag)) {
          return new ListItemDealGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deal_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDONATIONS: {
        if ("layout/list_item_donations_0".equals(tag)) {
          return new ListItemDonationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUGH: {
        if ("layout/list_item_dough_0".equals(tag)) {
          return new ListItemDoughBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dough is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOOGLEADDRESSPREDICTION: {
        if ("layout/list_item_google_address_prediction_0".equals(tag)) {
          return new ListItemGoogleAddressPredictionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_google_address_prediction is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIAL: {
        if ("layout/list_item_material_0".equals(tag)) {
          return new ListItemMaterialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMATERIALCOMPONENTS: {
        if ("layout/list_item_material_components_0".equals(tag)) {
          // list_item_material_components is bound by CheckRowBinding, separate from
          // ListItemMaterialBinding used for list_item_material.
          return new CheckRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_material_components is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYADDRESSES: {
        if ("layout/list_item_my_addresses_0".equals(tag)) {
          // list_item_my_addresses is bound by ItemSummaryBinding.
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOFFERMENU: {
        if ("layout/list_item_offer_menu_0".equals(tag)) {
          // list_item_offer_menu is bound by ItemDetailBinding.
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTCHECKOUT: {
        if ("layout/list_item_product_checkout_0".equals(tag)) {
          // list_item_product_checkout is bound by CheckoutBinding.
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTGROUP: {
        if ("layout/list_item_product_group_0".equals(tag)) {
          return new ListItemProductGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTMENU: {
        if ("layout/list_item_product_menu_0".equals(tag)) {
          return new ListItemProductMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILEINFO: {
        if ("layout/list_item_profile_info_0".equals(tag)) {
          return new ListItemProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIGNUPCONSENT: {
        if ("layout/list_item_sign_up_consent_0".equals(tag)) {
          return new ListItemSignUpConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sign_up_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIZE: {
        if ("layout/list_item_size_0".equals(tag)) {
          return new ListItemSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPINNEROPTIONS: {
        if ("layout/list_item_spinner_options_0".equals(tag)) {
          return new ListItemSpinnerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          // list_item_store is bound by CardSummaryBindingImpl.
          return new CardSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUGGESTION: {
        if ("layout/list_item_suggestion_0".equals(tag)) {
          // list_item_suggestion is bound by IconTitleBinding.
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIPS: {
        if ("layout/list_item_tips_0".equals(tag)) {
          return new ListItemTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUPSELLCHECKOUT: {
        if ("layout/list_item_upsell_checkout_0".equals(tag)) {
          return new ListItemUpsellCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upsell_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONVIEW: {
        if ("layout/navigation_view_0".equals(tag)) {
          return new NavigationViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PIZZASELECTION: {
        if ("layout/pizza_selection_0".equals(tag)) {
          return new PizzaSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pizza_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETBTN: {
        if ("layout/view_basket_btn_0".equals(tag)) {
          return new ViewBasketBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETUNAVAILABLE: {
        if ("layout/view_basket_unavailable_0".equals(tag)) {
          return new ViewBasketUnavailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUTAB: {
        // view_menu_tab tests the plain tag first, giving ViewMenuTabBinding; the wide tag gives
        // ViewMenuTabSw600dpBinding.
        if ("layout/view_menu_tab_0".equals(tag)) {
          return new ViewMenuTabBinding(component, view);
        }
        if ("layout-sw600dp/view_menu_tab_0".equals(tag)) {
          return new ViewMenuTabSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOWEREDBYGOOGLE: {
        if ("layout/view_powered_by_google_0".equals(tag)) {
          return new ViewPoweredByGoogleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_powered_by_google is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUANTITY: {
        // Number 143 is the final case. A new layout added after it needs a constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a key in InnerLayoutIdLookup and a case here, all four in
        // step.
        if ("layout/view_quantity_0".equals(tag)) {
          return new ViewQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quantity is invalid. Received: " + tag);
      }
    }
    // This is the null fallthrough for numbers outside 101 to 143.
    return null;
  }

  /**
   * The list lets the data-binding library's own base-adapter mapper take part in lookups
   * alongside this one. This mapper answers only for the layouts in its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single inflated root view to its binding. An unknown layout id returns null. A
   * known id with an untagged view throws RuntimeException. A known id with a tag that does not
   * belong to that layout throws IllegalArgumentException from the batch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the internal number. Any id missing from the table comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers above 0 are this mapper's layouts. For 0 the method skips to the final null
    // without reading the tag, so views from other modules pass through without an exception.
    if(localizedLayoutId > 0) {
      // The root tag is what separates the default and sw600dp variants of one layout. Without it
      // there is no way to choose the binding class, hence the exception on null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into batches of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division maps 1 to 50 to case 0, 51 to 100 to case 1 and 101 to 143 to case 2.
        // For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50
        // and 100 in the batch that actually holds their cases.
        case 0: {
          return createBindingsBatchOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingsBatchTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingsBatchThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a batch index with no case. The lookup values in
    // this class only give indexes 0 to 2.
    return null;
  }

  /**
   * This overload takes the array of root views a layout can inflate into. For every input, it
   * returns null or throws, and never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws
      // RuntimeException, just as in the single-view overload; a present tag still leads to the
      // null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root view tag ("layout/<name>_0" or "layout-sw600dp/<name>_0"), or 0 for a tag
   * this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here uses the same unknown-tag value as a miss in KEYS, so callers need handle
    // only one sentinel.
    if (tag == null) {
      return 0;
    }
    // Touching KEYS is what triggers InnerLayoutIdLookup's static initializer on first use. The
    // key must match exactly, for example "layout/toolbar_0" resolves to R.layout.toolbar.
    Integer id = InnerLayoutIdLookup.KEYS.get(tag);
    // The null check is needed because unboxing a null Integer into the int return would throw
    // NullPointerException.
    return id == null ? 0 : id;
  }

  /**
   * No binding declares variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all" and any other id, such as 1, gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Keeping the tag table in a nested class means the JVM builds it only when getLayoutId first
   * reads KEYS, not when DataBinderMapperImpl is loaded. Code that only calls getDataBinder never
   * pays for the 173 string entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 173 is 143 plain layout/ keys plus 30 layout-sw600dp/ keys. Both keys of a
     * two-variant layout map to the same R.layout id, for example "layout-sw600dp/fragment_menu_0"
     * and "layout/fragment_menu_0" both give R.layout.fragment_menu.
     */
    static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(173);

    static {
      // Every key here must equal, character for character, a tag string tested in the batch
      // methods. Otherwise getLayoutId and getDataBinder would disagree about whether a tag
      // belongs to this mapper.
      KEYS.put("layout/activity_adyen_transparent_0", R.layout.activity_adyen_transparent);
      KEYS.put("layout/activity_dsk_0", R.layout.activity_dsk);
      KEYS.put("layout/activity_everypay_0", R.layout.activity_everypay);
      KEYS.put("layout/activity_jcc_0", R.layout.activity_jcc);
      KEYS.put("layout/activity_libra_0", R.layout.activity_libra);
      KEYS.put("layout/activity_main_0", R.layout.activity_main);
      // This is the first of the paired entries. Each sw600dp key sits next to its plain
      // counterpart and resolves to the same resource id, so getLayoutId cannot tell the two
      // variants apart.
      KEYS.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
      KEYS.put("layout/activity_splash_0", R.layout.activity_splash);
      KEYS.put("layout/content_add_selection_btn_0", R.layout.content_add_selection_btn);
      KEYS.put("layout/content_checkout_address_0", R.layout.content_checkout_address);
      KEYS.put("layout/content_checkout_basket_0", R.layout.content_checkout_basket);
      KEYS.put("layout/content_checkout_coupons_0", R.layout.content_checkout_coupons);
      KEYS.put("layout/content_checkout_donation_0", R.layout.content_checkout_donation);
      KEYS.put("layout/content_checkout_edit_user_info_0", R.layout.content_checkout_edit_user_info);
      KEYS.put("layout/content_checkout_invoice_0", R.layout.content_checkout_invoice);
      KEYS.put("layout/content_checkout_payment_options_0", R.layout.content_checkout_payment_options);
      KEYS.put("layout/content_checkout_suggestions_0", R.layout.content_checkout_suggestions);
      KEYS.put("layout/content_checkout_terms_0", R.layout.content_checkout_terms);
      KEYS.put("layout/content_comments_0", R.layout.content_comments);
      KEYS.put("layout/content_consent_0", R.layout.content_consent);
      KEYS.put("layout/content_contactless_0", R.layout.content_contactless);
      KEYS.put("layout/content_deals_0", R.layout.content_deals);
      KEYS.put("layout/content_dough_selection_0", R.layout.content_dough_selection);
      KEYS.put("layout/content_half_and_half_details_0", R.layout.content_half_and_half_details);
      KEYS.put("layout/content_invoice_0", R.layout.content_invoice);
      KEYS.put("layout/content_loyalty_meter_0", R.layout.content_loyalty_meter);
      KEYS.put("layout/content_material_selection_0", R.layout.content_material_selection);
      KEYS.put("layout/content_product_0", R.layout.content_product);
      KEYS.put("layout/content_product_checkout_0", R.layout.content_product_checkout);
      KEYS.put("layout/content_product_details_0", R.layout.content_product_details);
      KEYS.put("layout/content_product_selection_0", R.layout.content_product_selection);
      KEYS.put("layout/content_product_selection_deals_0", R.layout.content_product_selection_deals);
      KEYS.put("layout/content_quantities_0", R.layout.content_quantities);
      KEYS.put("layout/content_social_type_0", R.layout.content_social_type);
      KEYS.put("layout/content_spinner_0", R.layout.content_spinner);
      KEYS.put("layout/content_swap_delivery_method_0", R.layout.content_swap_delivery_method);
      KEYS.put("layout/content_tip_0", R.layout.content_tip);
      KEYS.put("layout/dialog_bottom_filters_0", R.layout.dialog_bottom_filters);
      KEYS.put("layout-sw600dp/dialog_bottom_generic_0", R.layout.dialog_bottom_generic);
      KEYS.put("layout/dialog_bottom_generic_0", R.layout.dialog_bottom_generic);
      KEYS.put("layout/dialog_bottom_phone_0", R.layout.dialog_bottom_phone);
      KEYS.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      KEYS.put("layout/fragment_bottom_sheet_web_view_0", R.layout.fragment_bottom_sheet_web_view);
      KEYS.put("layout/fragment_carry_out_map_0", R.layout.fragment_carry_out_map);
      KEYS.put("layout-sw600dp/fragment_checkout_dialog_0", R.layout.fragment_checkout_dialog);
      KEYS.put("layout/fragment_checkout_dialog_0", R.layout.fragment_checkout_dialog);
      KEYS.put("layout/fragment_checkout_edit_user_info_0", R.layout.fragment_checkout_edit_user_info);
      KEYS.put("layout/fragment_country_code_0", R.layout.fragment_country_code);
      KEYS.put("layout/fragment_deal_group_0", R.layout.fragment_deal_group);
      KEYS.put("layout-sw600dp/fragment_deals_dialog_0", R.layout.fragment_deals_dialog);
      KEYS.put("layout/fragment_deals_dialog_0", R.layout.fragment_deals_dialog);
      KEYS.put("layout-sw600dp/fragment_delivery_time_step_one_0", R.layout.fragment_delivery_time_step_one);
      KEYS.put("layout/fragment_delivery_time_step_one_0", R.layout.fragment_delivery_time_step_one);
      KEYS.put("layout-sw600dp/fragment_delivery_time_step_two_0", R.layout.fragment_delivery_time_step_two);
      KEYS.put("layout/fragment_delivery_time_step_two_0", R.layout.fragment_delivery_time_step_two);
      KEYS.put("layout-sw600dp/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      KEYS.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      KEYS.put("layout/fragment_forgot_password_open_email_0", R.layout.fragment_forgot_password_open_email);
      KEYS.put("layout/fragment_game_0", R.layout.fragment_game);
      KEYS.put("layout/fragment_game_rules_dialog_0", R.layout.fragment_game_rules_dialog);
      KEYS.put("layout/fragment_half_and_half_dialog_0", R.layout.fragment_half_and_half_dialog);
      KEYS.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      KEYS.put("layout/fragment_home_0", R.layout.fragment_home);
      KEYS.put("layout/fragment_invoice_add_edit_0", R.layout.fragment_invoice_add_edit);
      KEYS.put("layout-sw600dp/fragment_landing_0", R.layout.fragment_landing);
      KEYS.put("layout/fragment_landing_0", R.layout.fragment_landing);
      KEYS.put("layout/fragment_loyalty_0", R.layout.fragment_loyalty);
      KEYS.put("layout/fragment_main_0", R.layout.fragment_main);
      KEYS.put("layout-sw600dp/fragment_menu_0", R.layout.fragment_menu);
      KEYS.put("layout/fragment_menu_0", R.layout.fragment_menu);
      KEYS.put("layout-sw600dp/fragment_my_addresses_0", R.layout.fragment_my_addresses);
      KEYS.put("layout/fragment_my_addresses_0", R.layout.fragment_my_addresses);
      KEYS.put("layout/fragment_product_details_dialog_0", R.layout.fragment_product_details_dialog);
      KEYS.put("layout/fragment_product_group_0", R.layout.fragment_product_group);
      KEYS.put("layout-sw600dp/fragment_product_list_0", R.layout.fragment_product_list);
      KEYS.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      KEYS.put("layout-sw600dp/fragment_product_list_dialog_0", R.layout.fragment_product_list_dialog);
      KEYS.put("layout/fragment_product_list_dialog_0", R.layout.fragment_product_list_dialog);
      KEYS.put("layout/fragment_profile_0", R.layout.fragment_profile);
      KEYS.put("layout-sw600dp/fragment_profile_add_address_0", R.layout.fragment_profile_add_address);
      KEYS.put("layout/fragment_profile_add_address_0", R.layout.fragment_profile_add_address);
      KEYS.put("layout-sw600dp/fragment_profile_addresses_0", R.layout.fragment_profile_addresses);
      KEYS.put("layout/fragment_profile_addresses_0", R.layout.fragment_profile_addresses);
      KEYS.put("layout/fragment_profile_autocomplete_0", R.layout.fragment_profile_autocomplete);
      KEYS.put("layout-sw600dp/fragment_profile_cards_0", R.layout.fragment_profile_cards);
      KEYS.put("layout/fragment_profile_cards_0", R.layout.fragment_profile_cards);
      KEYS.put("layout-sw600dp/fragment_profile_coupon_0", R.layout.fragment_profile_coupon);
      KEYS.put("layout/fragment_profile_coupon_0", R.layout.fragment_profile_coupon);
      KEYS.put("layout-sw600dp/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      KEYS.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      KEYS.put("layout-sw600dp/fragment_profile_detail_address_0", R.layout.fragment_profile_detail_address);
      KEYS.put("layout/fragment_profile_detail_address_0", R.layout.fragment_profile_detail_address);
      KEYS.put("layout-sw600dp/fragment_profile_empty_addresses_0", R.layout.fragment_profile_empty_addresses);
      KEYS.put("layout/fragment_profile_empty_addresses_0", R.layout.fragment_profile_empty_addresses);
      KEYS.put("layout/fragment_profile_history_0", R.layout.fragment_profile_history);
      KEYS.put("layout-sw600dp/fragment_profile_info_0", R.layout.fragment_profile_info);
      KEYS.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
      KEYS.put("layout-sw600dp/fragment_profile_info_stores_0", R.layout.fragment_profile_info_stores);
      KEYS.put("layout/fragment_profile_info_stores_0", R.layout.fragment_profile_info_stores);
      KEYS.put("layout/fragment_profile_loyalty_0", R.layout.fragment_profile_loyalty);
      KEYS.put("layout/fragment_profile_loyalty_history_0", R.layout.fragment_profile_loyalty_history);
      KEYS.put("layout/fragment_profile_loyalty_meter_0", R.layout.fragment_profile_loyalty_meter);
      KEYS.put("layout/fragment_profile_loyalty_referring_0", R.layout.fragment_profile_loyalty_referring);
      KEYS.put("layout-sw600dp/fragment_signin_0", R.layout.fragment_signin);
      KEYS.put("layout/fragment_signin_0", R.layout.fragment_signin);
      KEYS.put("layout-sw600dp/fragment_signup_0", R.layout.fragment_signup);
      KEYS.put("layout/fragment_signup_0", R.layout.fragment_signup);
      KEYS.put("layout/fragment_signup_consent_0", R.layout.fragment_signup_consent);
      KEYS.put("layout-sw600dp/fragment_stores_0", R.layout.fragment_stores);
      KEYS.put("layout/fragment_stores_0", R.layout.fragment_stores);
      KEYS.put("layout/fragment_tracker_0", R.layout.fragment_tracker);
      KEYS.put("layout/fragment_verification_0", R.layout.fragment_verification);
      KEYS.put("layout/fragment_web_dialog_0", R.layout.fragment_web_dialog);
      KEYS.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      KEYS.put("layout/item_list_banner_0", R.layout.item_list_banner);
      KEYS.put("layout/item_list_checkout_card_0", R.layout.item_list_checkout_card);
      KEYS.put("layout/item_list_checkout_coupon_0", R.layout.item_list_checkout_coupon);
      KEYS.put("layout/item_list_checkout_invoice_0", R.layout.item_list_checkout_invoice);
      KEYS.put("layout/item_list_checkout_payment_method_0", R.layout.item_list_checkout_payment_method);
      KEYS.put("layout/item_list_filter_0", R.layout.item_list_filter);
      KEYS.put("layout/item_list_game_rules_0", R.layout.item_list_game_rules);
      KEYS.put("layout-sw600dp/item_list_history_0", R.layout.item_list_history);
      KEYS.put("layout/item_list_history_0", R.layout.item_list_history);
      KEYS.put("layout-sw600dp/item_list_profile_address_0", R.layout.item_list_profile_address);
      KEYS.put("layout/item_list_profile_address_0", R.layout.item_list_profile_address);
      KEYS.put("layout-sw600dp/item_list_profile_card_0", R.layout.item_list_profile_card);
      KEYS.put("layout/item_list_profile_card_0", R.layout.item_list_profile_card);
      KEYS.put("layout/item_list_profile_coupon_0", R.layout.item_list_profile_coupon);
      KEYS.put("layout/item_list_profile_loyalty_history_0", R.layout.item_list_profile_loyalty_history);
      KEYS.put("layout/item_list_tracker_0", R.layout.item_list_tracker);
      KEYS.put("layout/layout_commerce_laws_0", R.layout.layout_commerce_laws);
      KEYS.put("layout/layout_custom_delivery_method_0", R.layout.layout_custom_delivery_method);
      KEYS.put("layout/layout_dominos_call_dialog_0", R.layout.layout_dominos_call_dialog);
      KEYS.put("layout/layout_dominos_dialog_0", R.layout.layout_dominos_dialog);
      KEYS.put("layout/layout_dominos_progress_dialog_0", R.layout.layout_dominos_progress_dialog);
      KEYS.put("layout-sw600dp/layout_landing_address_0", R.layout.layout_landing_address);
      KEYS.put("layout/layout_landing_address_0", R.layout.layout_landing_address);
      KEYS.put("layout/layout_progress_0", R.layout.layout_progress);
      KEYS.put("layout/layout_quantity_selection_0", R.layout.layout_quantity_selection);
      KEYS.put("layout/layout_time_picker_selection_0", R.layout.layout_time_picker_selection);
      KEYS.put("layout/layout_update_new_password_0", R.layout.layout_update_new_password);
      KEYS.put("layout/layout_update_profile_0", R.layout.layout_update_profile);
      KEYS.put("layout/layout_upsell_0", R.layout.layout_upsell);
      KEYS.put("layout/layout_upsell_checkout_0", R.layout.layout_upsell_checkout);
      KEYS.put("layout/list_item_country_code_0", R.layout.list_item_country_code);
      KEYS.put("layout/list_item_deal_group_0", R.layout.list_item_deal_group);
      KEYS.put("layout/list_item_donations_0", R.layout.list_item_donations);
      KEYS.put("layout/list_item_dough_0", R.layout.list_item_dough);
      KEYS.put("layout/list_item_google_address_prediction_0", R.layout.list_item_google_address_prediction);
      KEYS.put("layout/list_item_material_0", R.layout.list_item_material);
      KEYS.put("layout/list_item_material_components_0", R.layout.list_item_material_components);
      KEYS.put("layout/list_item_my_addresses_0", R.layout.list_item_my_addresses);
      KEYS.put("layout/list_item_offer_menu_0", R.layout.list_item_offer_menu);
      KEYS.put("layout/list_item_product_checkout_0", R.layout.list_item_product_checkout);
      KEYS.put("layout/list_item_product_group_0", R.layout.list_item_product_group);
      KEYS.put("layout/list_item_product_menu_0", R.layout.list_item_product_menu);
      KEYS.put("layout/list_item_profile_info_0", R.layout.list_item_profile_info);
      KEYS.put("layout/list_item_sign_up_consent_0", R.layout.list_item_sign_up_consent);
      KEYS.put("layout/list_item_size_0", R.layout.list_item_size);
      KEYS.put("layout/list_item_spinner_options_0", R.layout.list_item_spinner_options);
      KEYS.put("layout/list_item_store_0", R.layout.list_item_store);
      KEYS.put("layout/list_item_suggestion_0", R.layout.list_item_suggestion);
      KEYS.put("layout/list_item_tips_0", R.layout.list_item_tips);
      KEYS.put("layout/list_item_upsell_checkout_0", R.layout.list_item_upsell_checkout);
      KEYS.put("layout/navigation_view_0", R.layout.navigation_view);
      KEYS.put("layout/pizza_selection_0", R.layout.pizza_selection);
      KEYS.put("layout/toolbar_0", R.layout.toolbar);
      KEYS.put("layout/view_basket_btn_0", R.layout.view_basket_btn);
      KEYS.put("layout/view_basket_unavailable_0", R.layout.view_basket_unavailable);
      KEYS.put("layout-sw600dp/view_menu_tab_0", R.layout.view_menu_tab);
      KEYS.put("layout/view_menu_tab_0", R.layout.view_menu_tab);
      KEYS.put("layout/view_powered_by_google_0", R.layout.view_powered_by_google);
      // This is the last of the 173 puts. A layout added to the binding tables also needs its
      // plain key, and its sw600dp key if it has a wide variant, added here.
      KEYS.put("layout/view_quantity_0", R.layout.view_quantity);
    }
  }
}
