/*
 * Resolves data-binding layout ids and root-view tags to concrete binding classes for 249 layouts,
 * and turns binding variable ids back into their names. The static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP from each R.layout id to a private key from 1 to 249. getDataBinder
 * converts a layout id to that key, checks the root view's tag against the one string expected for
 * that layout, and constructs the matching binding with the caller's component and view.
 * getLayoutId runs the reverse path, from a tag string to an R.layout id through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup and collectDependencies
 * returns two further mappers. All tables are static, filled once when their class initialises,
 * and no method here changes them afterwards.
 */
package com.elteto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.R;
import com.elteto.databinding.AccountActivityBindingImpl;
import com.elteto.databinding.AccountCenterBindingImpl;
import com.elteto.databinding.AccountCollectionBindingImpl;
import com.elteto.databinding.AccountFuncItemBindingImpl;
import com.elteto.databinding.AccountGoogleAuthBindingImpl;
import com.elteto.databinding.AccountGoogleAuthDialogBindingImpl;
import com.elteto.databinding.AccountGoogleAuthEditBindingImpl;
import com.elteto.databinding.AccountLoginBindingImpl;
import com.elteto.databinding.AccountLoginTestBindingImpl;
import com.elteto.databinding.AccountNoticeCommentBindingImpl;
import com.elteto.databinding.AccountNoticeCommentItemBindingImpl;
import com.elteto.databinding.AccountNoticeItemBindingImpl;
import com.elteto.databinding.AccountNoticeSystemItemBindingImpl;
import com.elteto.databinding.AccountRegisterBindingImpl;
import com.elteto.databinding.AccountRetrievePassBindingImpl;
import com.elteto.databinding.AccountSecurityAuthDialogBindingImpl;
import com.elteto.databinding.AccountSecurityItemBindingImpl;
import com.elteto.databinding.AccountSecurityPassBindingImpl;
import com.elteto.databinding.AccountSetPassBindingImpl;
import com.elteto.databinding.AccountSetPassSBindingImpl;
import com.elteto.databinding.AccountUpdateNameSignBindingImpl;
import com.elteto.databinding.AccountVerityCodeBindingImpl;
import com.elteto.databinding.HotArticleDetailsHeaderBindingImpl;
import com.elteto.databinding.HotArticleHeaderBindingImpl;
import com.elteto.databinding.HotArticleHeaderItemBindingImpl;
import com.elteto.databinding.HotArticleListItemBindingImpl;
import com.elteto.databinding.HotCalendarDetailsBindingImpl;
import com.elteto.databinding.HotCalendarDetailsItemBindingImpl;
import com.elteto.databinding.HotCalendarGridBindingImpl;
import com.elteto.databinding.HotCalendarGridItemBindingImpl;
import com.elteto.databinding.HotCalendarGridSubBindingImpl;
import com.elteto.databinding.HotCalendarGridWeekdayItemBindingImpl;
import com.elteto.databinding.HotCalendarListBindingImpl;
import com.elteto.databinding.HotCalendarListItemBindingImpl;
import com.elteto.databinding.HotCalendarShareBindingImpl;
import com.elteto.databinding.HotCoinNewsItemBindingImpl;
import com.elteto.databinding.HotFlashDetailsBindingImpl;
import com.elteto.databinding.HotFlashListItemBindingImpl;
import com.elteto.databinding.HotFlashListItemQuoteBindingImpl;
import com.elteto.databinding.HotFlashListTagBindingImpl;
import com.elteto.databinding.HotFlashShareBindingImpl;
import com.elteto.databinding.HotNoticeFragmentBindingImpl;
import com.elteto.databinding.HotNoticeListItemBindingImpl;
import com.elteto.databinding.HotNoticePopBindingImpl;
import com.elteto.databinding.HotNoticePopItemBindingImpl;
import com.elteto.databinding.HotSearchHistoryFragmentBindingImpl;
import com.elteto.databinding.HotSearchHistoryItemBindingImpl;
import com.elteto.databinding.HotWtListItemBindingImpl;
import com.elteto.databinding.HotWtListItemImgBindingImpl;
import com.elteto.databinding.IndexFragmentBannerItemBindingImpl;
import com.elteto.databinding.IndexFragmentBindingImpl;
import com.elteto.databinding.IndexFragmentFuncItemBindingImpl;
import com.elteto.databinding.IndexFragmentHeaderBindingImpl;
import com.elteto.databinding.IndexFragmentMarketItemBindingImpl;
import com.elteto.databinding.IndexFragmentNewestItemBindingImpl;
import com.elteto.databinding.IndexSearchActivityBindingImpl;
import com.elteto.databinding.IndexSearchComplexItemBindingImpl;
import com.elteto.databinding.IndexSearchPairFragmentBindingImpl;
import com.elteto.databinding.IndexSearchPairPricingItemBindingImpl;
import com.elteto.databinding.IndexSearchPlatformItemBindingImpl;
import com.elteto.databinding.IndexSearchQuoteHotItemBindingImpl;
import kline.databinding.LayoutGavinBindingImpl;
import com.elteto.databinding.LayoutHolderBindingImpl;
import com.elteto.databinding.LayoutRecyclerBindingImpl;
import com.elteto.databinding.LayoutRefreshRecyclerBindingImpl;
import com.elteto.databinding.LayoutTabPagerBindingImpl;
import com.elteto.databinding.LayoutToolbarBindingImpl;
import com.elteto.databinding.LayoutToolbarHolderBindingImpl;
import com.elteto.databinding.LayoutToolbarRecyclerBindingImpl;
import com.elteto.databinding.LayoutToolbarTabBindingImpl;
import com.elteto.databinding.MainActivityBindingImpl;
import com.elteto.databinding.QuoteAlertActiveItemBindingImpl;
import com.elteto.databinding.QuoteAlertCycleBindingImpl;
import com.elteto.databinding.QuoteAlertExchangeItemBindingImpl;
import com.elteto.databinding.QuoteAlertListActiveItemBindingImpl;
import com.elteto.databinding.QuoteAlertListHistoryItemBindingImpl;
import com.elteto.databinding.QuoteAlertPlatformHeaderBindingImpl;
import com.elteto.databinding.QuoteAlertRatePopBindingImpl;
import com.elteto.databinding.QuoteAlertSettingActivityBindingImpl;
import com.elteto.databinding.QuoteAlertSettingItemBindingImpl;
import com.elteto.databinding.QuoteCoinFundBindingImpl;
import com.elteto.databinding.QuoteCoinFundHeaderBindingImpl;
import com.elteto.databinding.QuoteCoinFundItemBindingImpl;
import com.elteto.databinding.QuoteCoinIntroBindingImpl;
import com.elteto.databinding.QuoteComplexFragmentBindingImpl;
import com.elteto.databinding.QuoteConceptDetailsBindingImpl;
import com.elteto.databinding.QuoteConceptDetailsHeaderBindingImpl;
import com.elteto.databinding.QuoteConceptFragmentBindingImpl;
import com.elteto.databinding.QuoteConceptFundBindingImpl;
import com.elteto.databinding.QuoteConceptFundItemBindingImpl;
import com.elteto.databinding.QuoteConceptHeaderBindingImpl;
import com.elteto.databinding.QuoteConceptHotItemBindingImpl;
import com.elteto.databinding.QuoteConceptItemBindingImpl;
import com.elteto.databinding.QuoteContractBombHeaderBindingImpl;
import com.elteto.databinding.QuoteContractBombHeaderItemBindingImpl;
import com.elteto.databinding.QuoteContractBombItemBindingImpl;
import com.elteto.databinding.QuoteContractBombTagBindingImpl;
import com.elteto.databinding.QuoteContractHoldItemBindingImpl;
import com.elteto.databinding.QuoteContractHoldSubBindingImpl;
import com.elteto.databinding.QuoteCurrencyActivityBindingImpl;
import com.elteto.databinding.QuoteCurrencyHeaderBindingImpl;
import com.elteto.databinding.QuoteDepthFragmentBindingImpl;
import com.elteto.databinding.QuoteDepthItemBindingImpl;
import com.elteto.databinding.QuoteDistHeaderBindingImpl;
import com.elteto.databinding.QuoteDistItemBindingImpl;
import com.elteto.databinding.QuoteFloatingAlphaBindingImpl;
import com.elteto.databinding.QuoteFloatingItemBindingImpl;
import com.elteto.databinding.QuoteFragmentBindingImpl;
import com.elteto.databinding.QuoteFundFragmentBindingImpl;
import com.elteto.databinding.QuoteFundItemBindingImpl;
import com.elteto.databinding.QuoteFundRangeItemBindingImpl;
import com.elteto.databinding.QuoteFundSubFragmentBindingImpl;
import com.elteto.databinding.QuoteIndexDetailActivityBindingImpl;
import com.elteto.databinding.QuoteIndexDetailItemBindingImpl;
import com.elteto.databinding.QuoteIndexItemBindingImpl;
import com.elteto.databinding.QuoteIndexPopBindingImpl;
import com.elteto.databinding.QuoteIndexSettingFooterBindingImpl;
import com.elteto.databinding.QuoteIndexSettingItemBindingImpl;
import com.elteto.databinding.QuoteKlineActivityBindingImpl;
import com.elteto.databinding.QuoteKlineActivityCurrencyBindingImpl;
import com.elteto.databinding.QuoteKlineFragmentBindingImpl;
import com.elteto.databinding.QuoteKlineFragmentCurrencyBindingImpl;
import com.elteto.databinding.QuoteKlineSettingPopBindingImpl;
import com.elteto.databinding.QuoteKlineTabItemBindingImpl;
import com.elteto.databinding.QuoteListFooterBindingImpl;
import com.elteto.databinding.QuoteListHeaderBindingImpl;
import com.elteto.databinding.QuoteListItemBindingImpl;
import com.elteto.databinding.QuoteListItemSimpleBakBindingImpl;
import com.elteto.databinding.QuoteListItemSimpleBindingImpl;
import com.elteto.databinding.QuoteListLimitItemBindingImpl;
import com.elteto.databinding.QuoteOptionalAddBindingImpl;
import com.elteto.databinding.QuoteOptionalEditBindingImpl;
import com.elteto.databinding.QuoteOptionalEditHeaderBindingImpl;
import com.elteto.databinding.QuoteOptionalEditItemBindingImpl;
import com.elteto.databinding.QuoteOptionalFragmentBindingImpl;
import com.elteto.databinding.QuoteOutsidePriceHeaderBindingImpl;
import com.elteto.databinding.QuoteOutsidePriceHeaderItemBindingImpl;
import com.elteto.databinding.QuoteOutsidePriceItemBindingImpl;
import com.elteto.databinding.QuoteOutsidePriceItemSubBindingImpl;
import com.elteto.databinding.QuotePairActivityBindingImpl;
import com.elteto.databinding.QuotePairDepthItemBindingImpl;
import com.elteto.databinding.QuotePairDepthPopBindingImpl;
import com.elteto.databinding.QuotePairDialogBindingImpl;
import com.elteto.databinding.QuotePairHeaderBindingImpl;
import com.elteto.databinding.QuotePlatformActivityBindingImpl;
import com.elteto.databinding.QuotePlatformAllBindingImpl;
import com.elteto.databinding.QuotePlatformComplexHeaderBindingImpl;
import com.elteto.databinding.QuotePlatformHeaderBindingImpl;
import com.elteto.databinding.QuotePlatformItemBindingImpl;
import com.elteto.databinding.QuotePlatformTabBindingImpl;
import com.elteto.databinding.QuoteShareBindingImpl;
import com.elteto.databinding.QuoteStareEditItemBindingImpl;
import com.elteto.databinding.QuoteStareEditItemSubBindingImpl;
import com.elteto.databinding.QuoteStareFragmentBindingImpl;
import com.elteto.databinding.QuoteStareItemBindingImpl;
import com.elteto.databinding.QuoteStarePairBindingImpl;
import com.elteto.databinding.QuoteStarePairHeaderBindingImpl;
import com.elteto.databinding.QuoteStarePopItemBindingImpl;
import com.elteto.databinding.QuoteStareSettingBindingImpl;
import com.elteto.databinding.QuoteStareSettingHeaderBindingImpl;
import com.elteto.databinding.QuoteStareSettingHelpItemBindingImpl;
import com.elteto.databinding.QuoteStareSettingItemBindingImpl;
import com.elteto.databinding.QuoteTabEditFooterBindingImpl;
import com.elteto.databinding.QuoteTabEditHeaderBindingImpl;
import com.elteto.databinding.QuoteTabEditItemBindingImpl;
import com.elteto.databinding.QuoteTabEditPopBindingImpl;
import com.elteto.databinding.QuoteTradingRecordHeaderBindingImpl;
import com.elteto.databinding.QuoteTradingRecordItemBindingImpl;
import com.elteto.databinding.QuoteValueChangeHeaderBindingImpl;
import com.elteto.databinding.QuoteValueChangeItemBindingImpl;
import com.elteto.databinding.SettingAboutHeaderBindingImpl;
import com.elteto.databinding.SettingActivityDialogBindingImpl;
import com.elteto.databinding.SettingBigImageBindingImpl;
import com.elteto.databinding.SettingBigImageItemBindingImpl;
import com.elteto.databinding.SettingFeedbackBindingImpl;
import com.elteto.databinding.SettingFeedbackItemBindingImpl;
import com.elteto.databinding.SettingPushBindingImpl;
import com.elteto.databinding.SettingShareImageBindingImpl;
import com.elteto.databinding.SettingShareImageBottomBindingImpl;
import com.elteto.databinding.SettingSplashBindingImpl;
import com.elteto.databinding.SettingWebBindingImpl;
import com.elteto.databinding.SquareCommentEditDialogBindingImpl;
import com.elteto.databinding.SquareDiscussEditBindingImpl;
import com.elteto.databinding.SquareDiscussEditImgItemBindingImpl;
import com.elteto.databinding.SquareDiscussShareBindingImpl;
import com.elteto.databinding.SquareDiscussShareItemBindingImpl;
import com.elteto.databinding.SquareDiscussTweetsDetailsHeaderBindingImpl;
import com.elteto.databinding.SquareDiscussTweetsImgItemBindingImpl;
import com.elteto.databinding.SquareDiscussTweetsItemBindingImpl;
import com.elteto.databinding.SquareFollowBindingImpl;
import com.elteto.databinding.SquareFollowRecommendItemBindingImpl;
import com.elteto.databinding.SquareMasterApplyBindingImpl;
import com.elteto.databinding.SquareMasterDetailsBindingImpl;
import com.elteto.databinding.SquareMasterEditBindingImpl;
import com.elteto.databinding.SquareMasterFragmentBindingImpl;
import com.elteto.databinding.SquareMasterHeaderBindingImpl;
import com.elteto.databinding.SquareMasterHeaderItemBindingImpl;
import com.elteto.databinding.SquareMasterItemAccountBindingImpl;
import com.elteto.databinding.SquareMasterItemBindingImpl;
import com.elteto.databinding.SquareMasterTweetsCommentBindingImpl;
import com.elteto.databinding.SquareMasterTweetsCommentChildItemBindingImpl;
import com.elteto.databinding.SquareMasterTweetsCommentHeaderBindingImpl;
import com.elteto.databinding.SquareMasterTweetsCommentItemBindingImpl;
import com.elteto.databinding.SquareMasterTweetsDetailsBindingImpl;
import com.elteto.databinding.SquareMasterTweetsDetailsHeaderBindingImpl;
import com.elteto.databinding.SquareMasterTweetsDetailsPendingBindingImpl;
import com.elteto.databinding.SquareMasterTweetsItemBindingImpl;
import com.elteto.databinding.SquareMasterTweetsRecommendItemBindingImpl;
import com.elteto.databinding.SquareMasterTweetsShareBindingImpl;
import com.elteto.databinding.SquareMasterTweetsTagItemBindingImpl;
import com.elteto.databinding.SquareSearchArticleItemBindingImpl;
import com.elteto.databinding.Test2BindingImpl;
import com.elteto.databinding.Test3BindingImpl;
import com.elteto.databinding.Test4BindingImpl;
import com.elteto.databinding.Test4ItemBindingImpl;
import com.elteto.databinding.TestBindingImpl;
import com.elteto.databinding.TradeAgingDialogBindingImpl;
import com.elteto.databinding.TradeAssetsActivityBindingImpl;
import com.elteto.databinding.TradeAssetsBillBindingImpl;
import com.elteto.databinding.TradeAssetsCurrencyBindingImpl;
import com.elteto.databinding.TradeAssetsCurrencyHeaderBindingImpl;
import com.elteto.databinding.TradeAssetsCurrencyItemBindingImpl;
import com.elteto.databinding.TradeAssetsHeaderBindingImpl;
import com.elteto.databinding.TradeAssetsItemBindingImpl;
import com.elteto.databinding.TradeAssetsRechargeBindingImpl;
import com.elteto.databinding.TradeAssetsRechargeCurrencyDialogBindingImpl;
import com.elteto.databinding.TradeAssetsRechargeCurrencyItemBindingImpl;
import com.elteto.databinding.TradeAssetsRechargeRuleItemBindingImpl;
import com.elteto.databinding.TradeAssetsWithdrawAddressBindingImpl;
import com.elteto.databinding.TradeAssetsWithdrawAddressEditBindingImpl;
import com.elteto.databinding.TradeAssetsWithdrawAddressItemBindingImpl;
import com.elteto.databinding.TradeAssetsWithdrawBindingImpl;
import com.elteto.databinding.TradeDepthItemBindingImpl;
import com.elteto.databinding.TradeDetailHeaderBindingImpl;
import com.elteto.databinding.TradeDetailItemBindingImpl;
import com.elteto.databinding.TradeEntrustFilterPopBindingImpl;
import com.elteto.databinding.TradeEntrustFilterPopItemBindingImpl;
import com.elteto.databinding.TradeEntrustItemBindingImpl;
import com.elteto.databinding.TradeFragmentBindingImpl;
import com.elteto.databinding.TradeFragmentHeaderBindingImpl;
import com.elteto.databinding.TradeMarketHeaderBindingImpl;
import com.elteto.databinding.TradeMarketItemBindingImpl;
import com.elteto.databinding.TradeMarketPopBindingImpl;
import com.elteto.databinding.WidgetBottomMenuItemBindingImpl;
import com.elteto.databinding.WidgetDialogAlertBindingImpl;
import com.elteto.databinding.WidgetDialogLoadingBindingImpl;
import com.elteto.databinding.WidgetListItemTempBindingImpl;
import com.elteto.databinding.WidgetPagerBindingImpl;
import com.elteto.databinding.WidgetToastTempBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case holding its expected tag, and an InnerLayoutIdLookup
 * entry using the same tag string. Adding a layout without all four makes one direction of lookup
 * return null, 0 or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private keys start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
   * hold; getDataBinder relies on 0 meaning "not one of ours". These values serve only as switch
   * labels and lookup values inside this class.
   */
  private static final int LAYOUT_ACCOUNTACTIVITY = 1;

  private static final int LAYOUT_ACCOUNTCENTER = 2;

  private static final int LAYOUT_ACCOUNTCOLLECTION = 3;

  private static final int LAYOUT_ACCOUNTFUNCITEM = 4;

  private static final int LAYOUT_ACCOUNTGOOGLEAUTH = 5;

  private static final int LAYOUT_ACCOUNTGOOGLEAUTHDIALOG = 6;

  private static final int LAYOUT_ACCOUNTGOOGLEAUTHEDIT = 7;

  private static final int LAYOUT_ACCOUNTLOGIN = 8;

  private static final int LAYOUT_ACCOUNTLOGINTEST = 9;

  private static final int LAYOUT_ACCOUNTNOTICECOMMENT = 10;

  private static final int LAYOUT_ACCOUNTNOTICECOMMENTITEM = 11;

  private static final int LAYOUT_ACCOUNTNOTICEITEM = 12;

  private static final int LAYOUT_ACCOUNTNOTICESYSTEMITEM = 13;

  private static final int LAYOUT_ACCOUNTREGISTER = 14;

  private static final int LAYOUT_ACCOUNTRETRIEVEPASS = 15;

  private static final int LAYOUT_ACCOUNTSECURITYAUTHDIALOG = 16;

  private static final int LAYOUT_ACCOUNTSECURITYITEM = 17;

  private static final int LAYOUT_ACCOUNTSECURITYPASS = 18;

  /**
   * Keys 19 and 20 belong to two layouts whose names differ only by a trailing "_s"; their tags
   * differ the same way, so the exact equals check in the switch keeps them apart.
   */
  private static final int LAYOUT_ACCOUNTSETPASS = 19;

  /**
   * Key 20 is the "_s" variant; see key 19 for how the two tags are told apart.
   */
  private static final int LAYOUT_ACCOUNTSETPASSS = 20;

  private static final int LAYOUT_ACCOUNTUPDATENAMESIGN = 21;

  private static final int LAYOUT_ACCOUNTVERITYCODE = 22;

  /**
   * Keys 23 to 49 cover the hot_ layouts, numbered in the same order as their put calls and switch
   * cases.
   */
  private static final int LAYOUT_HOTARTICLEDETAILSHEADER = 23;

  private static final int LAYOUT_HOTARTICLEHEADER = 24;

  private static final int LAYOUT_HOTARTICLEHEADERITEM = 25;

  private static final int LAYOUT_HOTARTICLELISTITEM = 26;

  private static final int LAYOUT_HOTCALENDARDETAILS = 27;

  private static final int LAYOUT_HOTCALENDARDETAILSITEM = 28;

  private static final int LAYOUT_HOTCALENDARGRID = 29;

  private static final int LAYOUT_HOTCALENDARGRIDITEM = 30;

  private static final int LAYOUT_HOTCALENDARGRIDSUB = 31;

  private static final int LAYOUT_HOTCALENDARGRIDWEEKDAYITEM = 32;

  private static final int LAYOUT_HOTCALENDARLIST = 33;

  private static final int LAYOUT_HOTCALENDARLISTITEM = 34;

  private static final int LAYOUT_HOTCALENDARSHARE = 35;

  private static final int LAYOUT_HOTCOINNEWSITEM = 36;

  private static final int LAYOUT_HOTFLASHDETAILS = 37;

  /**
   * Key 38 is for a resource whose name contains a double underscore; the constant name drops both
   * underscores, while the tag string in the switch keeps them.
   */
  private static final int LAYOUT_HOTFLASHLISTTAG = 38;

  /**
   * Key 39 follows key 38 even though the constant names would sort the other way, because the
   * numbering follows the resource names, where the double underscore comes first.
   */
  private static final int LAYOUT_HOTFLASHLISTITEM = 39;

  private static final int LAYOUT_HOTFLASHLISTITEMQUOTE = 40;

  private static final int LAYOUT_HOTFLASHSHARE = 41;

  private static final int LAYOUT_HOTNOTICEFRAGMENT = 42;

  private static final int LAYOUT_HOTNOTICELISTITEM = 43;

  private static final int LAYOUT_HOTNOTICEPOP = 44;

  private static final int LAYOUT_HOTNOTICEPOPITEM = 45;

  private static final int LAYOUT_HOTSEARCHHISTORYFRAGMENT = 46;

  private static final int LAYOUT_HOTSEARCHHISTORYITEM = 47;

  private static final int LAYOUT_HOTWTLISTITEM = 48;

  private static final int LAYOUT_HOTWTLISTITEMIMG = 49;

  /**
   * Keys 50 to 61 cover the index_ layouts.
   */
  private static final int LAYOUT_INDEXFRAGMENT = 50;

  private static final int LAYOUT_INDEXFRAGMENTBANNERITEM = 51;

  private static final int LAYOUT_INDEXFRAGMENTFUNCITEM = 52;

  private static final int LAYOUT_INDEXFRAGMENTHEADER = 53;

  private static final int LAYOUT_INDEXFRAGMENTMARKETITEM = 54;

  private static final int LAYOUT_INDEXFRAGMENTNEWESTITEM = 55;

  private static final int LAYOUT_INDEXSEARCHACTIVITY = 56;

  private static final int LAYOUT_INDEXSEARCHCOMPLEXITEM = 57;

  private static final int LAYOUT_INDEXSEARCHPAIRFRAGMENT = 58;

  private static final int LAYOUT_INDEXSEARCHPAIRPRICINGITEM = 59;

  private static final int LAYOUT_INDEXSEARCHPLATFORMITEM = 60;

  private static final int LAYOUT_INDEXSEARCHQUOTEHOTITEM = 61;

  /**
   * Key 62 is the one entry whose switch tag, "layout/layout_sample_0", does not repeat its
   * resource name; its binding class is also imported from the kline.databinding package rather
   * than com.elteto.databinding.
   */
  private static final int LAYOUT_LAYOUTGAVIN = 62;

  /**
   * Keys 63 to 70 cover the shared layout_ containers such as toolbar, recycler and tab pager
   * layouts.
   */
  private static final int LAYOUT_LAYOUTHOLDER = 63;

  private static final int LAYOUT_LAYOUTRECYCLER = 64;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLER = 65;

  private static final int LAYOUT_LAYOUTTABPAGER = 66;

  private static final int LAYOUT_LAYOUTTOOLBAR = 67;

  private static final int LAYOUT_LAYOUTTOOLBARHOLDER = 68;

  private static final int LAYOUT_LAYOUTTOOLBARRECYCLER = 69;

  private static final int LAYOUT_LAYOUTTOOLBARTAB = 70;

  /**
   * Key 71 is the single main_ layout.
   */
  private static final int LAYOUT_MAINACTIVITY = 71;

  /**
   * Keys 72 to 170 cover the quote_ layouts, the largest block in the table.
   */
  private static final int LAYOUT_QUOTEALERTACTIVEITEM = 72;

  private static final int LAYOUT_QUOTEALERTCYCLE = 73;

  private static final int LAYOUT_QUOTEALERTEXCHANGEITEM = 74;

  private static final int LAYOUT_QUOTEALERTLISTACTIVEITEM = 75;

  private static final int LAYOUT_QUOTEALERTLISTHISTORYITEM = 76;

  private static final int LAYOUT_QUOTEALERTPLATFORMHEADER = 77;

  private static final int LAYOUT_QUOTEALERTRATEPOP = 78;

  private static final int LAYOUT_QUOTEALERTSETTINGACTIVITY = 79;

  private static final int LAYOUT_QUOTEALERTSETTINGITEM = 80;

  private static final int LAYOUT_QUOTECOINFUND = 81;

  private static final int LAYOUT_QUOTECOINFUNDHEADER = 82;

  private static final int LAYOUT_QUOTECOINFUNDITEM = 83;

  private static final int LAYOUT_QUOTECOININTRO = 84;

  private static final int LAYOUT_QUOTECOMPLEXFRAGMENT = 85;

  private static final int LAYOUT_QUOTECONCEPTDETAILS = 86;

  private static final int LAYOUT_QUOTECONCEPTDETAILSHEADER = 87;

  private static final int LAYOUT_QUOTECONCEPTFRAGMENT = 88;

  private static final int LAYOUT_QUOTECONCEPTFUND = 89;

  private static final int LAYOUT_QUOTECONCEPTFUNDITEM = 90;

  private static final int LAYOUT_QUOTECONCEPTHEADER = 91;

  private static final int LAYOUT_QUOTECONCEPTHOTITEM = 92;

  private static final int LAYOUT_QUOTECONCEPTITEM = 93;

  private static final int LAYOUT_QUOTECONTRACTBOMBHEADER = 94;

  private static final int LAYOUT_QUOTECONTRACTBOMBHEADERITEM = 95;

  private static final int LAYOUT_QUOTECONTRACTBOMBITEM = 96;

  private static final int LAYOUT_QUOTECONTRACTBOMBTAG = 97;

  private static final int LAYOUT_QUOTECONTRACTHOLDITEM = 98;

  private static final int LAYOUT_QUOTECONTRACTHOLDSUB = 99;

  private static final int LAYOUT_QUOTECURRENCYACTIVITY = 100;

  private static final int LAYOUT_QUOTECURRENCYHEADER = 101;

  private static final int LAYOUT_QUOTEDEPTHFRAGMENT = 102;

  private static final int LAYOUT_QUOTEDEPTHITEM = 103;

  private static final int LAYOUT_QUOTEDISTHEADER = 104;

  private static final int LAYOUT_QUOTEDISTITEM = 105;

  private static final int LAYOUT_QUOTEFLOATINGALPHA = 106;

  private static final int LAYOUT_QUOTEFLOATINGITEM = 107;

  private static final int LAYOUT_QUOTEFRAGMENT = 108;

  private static final int LAYOUT_QUOTEFUNDFRAGMENT = 109;

  private static final int LAYOUT_QUOTEFUNDITEM = 110;

  private static final int LAYOUT_QUOTEFUNDRANGEITEM = 111;

  private static final int LAYOUT_QUOTEFUNDSUBFRAGMENT = 112;

  private static final int LAYOUT_QUOTEINDEXDETAILACTIVITY = 113;

  private static final int LAYOUT_QUOTEINDEXDETAILITEM = 114;

  private static final int LAYOUT_QUOTEINDEXITEM = 115;

  private static final int LAYOUT_QUOTEINDEXPOP = 116;

  private static final int LAYOUT_QUOTEINDEXSETTINGFOOTER = 117;

  private static final int LAYOUT_QUOTEINDEXSETTINGITEM = 118;

  /**
   * Keys 119 to 122 are two pairs of layouts where each has a "_currency" variant with its own
   * key, tag and binding class.
   */
  private static final int LAYOUT_QUOTEKLINEACTIVITY = 119;

  private static final int LAYOUT_QUOTEKLINEACTIVITYCURRENCY = 120;

  private static final int LAYOUT_QUOTEKLINEFRAGMENT = 121;

  private static final int LAYOUT_QUOTEKLINEFRAGMENTCURRENCY = 122;

  private static final int LAYOUT_QUOTEKLINESETTINGPOP = 123;

  private static final int LAYOUT_QUOTEKLINETABITEM = 124;

  private static final int LAYOUT_QUOTELISTFOOTER = 125;

  private static final int LAYOUT_QUOTELISTHEADER = 126;

  private static final int LAYOUT_QUOTELISTITEM = 127;

  /**
   * Keys 128 and 129 are two list item layouts whose names differ only by a "_bak" suffix; each
   * has its own tag and binding class.
   */
  private static final int LAYOUT_QUOTELISTITEMSIMPLE = 128;

  private static final int LAYOUT_QUOTELISTITEMSIMPLEBAK = 129;

  private static final int LAYOUT_QUOTELISTLIMITITEM = 130;

  private static final int LAYOUT_QUOTEOPTIONALADD = 131;

  private static final int LAYOUT_QUOTEOPTIONALEDIT = 132;

  private static final int LAYOUT_QUOTEOPTIONALEDITHEADER = 133;

  private static final int LAYOUT_QUOTEOPTIONALEDITITEM = 134;

  private static final int LAYOUT_QUOTEOPTIONALFRAGMENT = 135;

  private static final int LAYOUT_QUOTEOUTSIDEPRICEHEADER = 136;

  private static final int LAYOUT_QUOTEOUTSIDEPRICEHEADERITEM = 137;

  private static final int LAYOUT_QUOTEOUTSIDEPRICEITEM = 138;

  private static final int LAYOUT_QUOTEOUTSIDEPRICEITEMSUB = 139;

  private static final int LAYOUT_QUOTEPAIRACTIVITY = 140;

  private static final int LAYOUT_QUOTEPAIRDEPTHITEM = 141;

  private static final int LAYOUT_QUOTEPAIRDEPTHPOP = 142;

  private static final int LAYOUT_QUOTEPAIRDIALOG = 143;

  private static final int LAYOUT_QUOTEPAIRHEADER = 144;

  private static final int LAYOUT_QUOTEPLATFORMACTIVITY = 145;

  private static final int LAYOUT_QUOTEPLATFORMALL = 146;

  private static final int LAYOUT_QUOTEPLATFORMCOMPLEXHEADER = 147;

  private static final int LAYOUT_QUOTEPLATFORMHEADER = 148;

  private static final int LAYOUT_QUOTEPLATFORMITEM = 149;

  private static final int LAYOUT_QUOTEPLATFORMTAB = 150;

  private static final int LAYOUT_QUOTESHARE = 151;

  private static final int LAYOUT_QUOTESTAREEDITITEM = 152;

  private static final int LAYOUT_QUOTESTAREEDITITEMSUB = 153;

  private static final int LAYOUT_QUOTESTAREFRAGMENT = 154;

  private static final int LAYOUT_QUOTESTAREITEM = 155;

  private static final int LAYOUT_QUOTESTAREPAIR = 156;

  private static final int LAYOUT_QUOTESTAREPAIRHEADER = 157;

  private static final int LAYOUT_QUOTESTAREPOPITEM = 158;

  private static final int LAYOUT_QUOTESTARESETTING = 159;

  private static final int LAYOUT_QUOTESTARESETTINGHEADER = 160;

  private static final int LAYOUT_QUOTESTARESETTINGHELPITEM = 161;

  private static final int LAYOUT_QUOTESTARESETTINGITEM = 162;

  private static final int LAYOUT_QUOTETABEDITFOOTER = 163;

  private static final int LAYOUT_QUOTETABEDITHEADER = 164;

  private static final int LAYOUT_QUOTETABEDITITEM = 165;

  private static final int LAYOUT_QUOTETABEDITPOP = 166;

  private static final int LAYOUT_QUOTETRADINGRECORDHEADER = 167;

  private static final int LAYOUT_QUOTETRADINGRECORDITEM = 168;

  private static final int LAYOUT_QUOTEVALUECHANGEHEADER = 169;

  private static final int LAYOUT_QUOTEVALUECHANGEITEM = 170;

  /**
   * Keys 171 to 181 cover the setting_ layouts.
   */
  private static final int LAYOUT_SETTINGABOUTHEADER = 171;

  private static final int LAYOUT_SETTINGACTIVITYDIALOG = 172;

  private static final int LAYOUT_SETTINGBIGIMAGE = 173;

  private static final int LAYOUT_SETTINGBIGIMAGEITEM = 174;

  private static final int LAYOUT_SETTINGFEEDBACK = 175;

  private static final int LAYOUT_SETTINGFEEDBACKITEM = 176;

  private static final int LAYOUT_SETTINGPUSH = 177;

  private static final int LAYOUT_SETTINGSHAREIMAGE = 178;

  private static final int LAYOUT_SETTINGSHAREIMAGEBOTTOM = 179;

  private static final int LAYOUT_SETTINGSPLASH = 180;

  private static final int LAYOUT_SETTINGWEB = 181;

  /**
   * Keys 182 to 211 cover the square_ layouts.
   */
  private static final int LAYOUT_SQUARECOMMENTEDITDIALOG = 182;

  private static final int LAYOUT_SQUAREDISCUSSEDIT = 183;

  private static final int LAYOUT_SQUAREDISCUSSEDITIMGITEM = 184;

  private static final int LAYOUT_SQUAREDISCUSSSHARE = 185;

  private static final int LAYOUT_SQUAREDISCUSSSHAREITEM = 186;

  private static final int LAYOUT_SQUAREDISCUSSTWEETSDETAILSHEADER = 187;

  private static final int LAYOUT_SQUAREDISCUSSTWEETSIMGITEM = 188;

  private static final int LAYOUT_SQUAREDISCUSSTWEETSITEM = 189;

  private static final int LAYOUT_SQUAREFOLLOW = 190;

  private static final int LAYOUT_SQUAREFOLLOWRECOMMENDITEM = 191;

  private static final int LAYOUT_SQUAREMASTERAPPLY = 192;

  private static final int LAYOUT_SQUAREMASTERDETAILS = 193;

  private static final int LAYOUT_SQUAREMASTEREDIT = 194;

  private static final int LAYOUT_SQUAREMASTERFRAGMENT = 195;

  private static final int LAYOUT_SQUAREMASTERHEADER = 196;

  private static final int LAYOUT_SQUAREMASTERHEADERITEM = 197;

  private static final int LAYOUT_SQUAREMASTERITEM = 198;

  private static final int LAYOUT_SQUAREMASTERITEMACCOUNT = 199;

  private static final int LAYOUT_SQUAREMASTERTWEETSCOMMENT = 200;

  private static final int LAYOUT_SQUAREMASTERTWEETSCOMMENTCHILDITEM = 201;

  private static final int LAYOUT_SQUAREMASTERTWEETSCOMMENTHEADER = 202;

  private static final int LAYOUT_SQUAREMASTERTWEETSCOMMENTITEM = 203;

  private static final int LAYOUT_SQUAREMASTERTWEETSDETAILS = 204;

  private static final int LAYOUT_SQUAREMASTERTWEETSDETAILSHEADER = 205;

  private static final int LAYOUT_SQUAREMASTERTWEETSDETAILSPENDING = 206;

  private static final int LAYOUT_SQUAREMASTERTWEETSITEM = 207;

  private static final int LAYOUT_SQUAREMASTERTWEETSRECOMMENDITEM = 208;

  private static final int LAYOUT_SQUAREMASTERTWEETSSHARE = 209;

  private static final int LAYOUT_SQUAREMASTERTWEETSTAGITEM = 210;

  private static final int LAYOUT_SQUARESEARCHARTICLEITEM = 211;

  /**
   * Keys 212 to 216 cover the test layouts; they are bound the same way as every other layout.
   */
  private static final int LAYOUT_TEST = 212;

  private static final int LAYOUT_TEST2 = 213;

  private static final int LAYOUT_TEST3 = 214;

  private static final int LAYOUT_TEST4 = 215;

  private static final int LAYOUT_TEST4ITEM = 216;

  /**
   * Keys 217 to 243 cover the trade_ layouts.
   */
  private static final int LAYOUT_TRADEAGINGDIALOG = 217;

  private static final int LAYOUT_TRADEASSETSACTIVITY = 218;

  private static final int LAYOUT_TRADEASSETSBILL = 219;

  private static final int LAYOUT_TRADEASSETSCURRENCY = 220;

  private static final int LAYOUT_TRADEASSETSCURRENCYHEADER = 221;

  private static final int LAYOUT_TRADEASSETSCURRENCYITEM = 222;

  private static final int LAYOUT_TRADEASSETSHEADER = 223;

  private static final int LAYOUT_TRADEASSETSITEM = 224;

  private static final int LAYOUT_TRADEASSETSRECHARGE = 225;

  private static final int LAYOUT_TRADEASSETSRECHARGECURRENCYDIALOG = 226;

  private static final int LAYOUT_TRADEASSETSRECHARGECURRENCYITEM = 227;

  private static final int LAYOUT_TRADEASSETSRECHARGERULEITEM = 228;

  private static final int LAYOUT_TRADEASSETSWITHDRAW = 229;

  private static final int LAYOUT_TRADEASSETSWITHDRAWADDRESS = 230;

  private static final int LAYOUT_TRADEASSETSWITHDRAWADDRESSEDIT = 231;

  private static final int LAYOUT_TRADEASSETSWITHDRAWADDRESSITEM = 232;

  private static final int LAYOUT_TRADEDEPTHITEM = 233;

  private static final int LAYOUT_TRADEDETAILHEADER = 234;

  private static final int LAYOUT_TRADEDETAILITEM = 235;

  private static final int LAYOUT_TRADEENTRUSTFILTERPOP = 236;

  private static final int LAYOUT_TRADEENTRUSTFILTERPOPITEM = 237;

  private static final int LAYOUT_TRADEENTRUSTITEM = 238;

  private static final int LAYOUT_TRADEFRAGMENT = 239;

  private static final int LAYOUT_TRADEFRAGMENTHEADER = 240;

  private static final int LAYOUT_TRADEMARKETHEADER = 241;

  private static final int LAYOUT_TRADEMARKETITEM = 242;

  private static final int LAYOUT_TRADEMARKETPOP = 243;

  /**
   * Keys 244 to 249 cover the widget_ layouts.
   */
  private static final int LAYOUT_WIDGETBOTTOMMENUITEM = 244;

  private static final int LAYOUT_WIDGETDIALOGALERT = 245;

  private static final int LAYOUT_WIDGETDIALOGLOADING = 246;

  private static final int LAYOUT_WIDGETLISTITEMTEMP = 247;

  private static final int LAYOUT_WIDGETPAGER = 248;

  /**
   * 249 is the highest key, equal to the number of layouts and to the initial capacity given to
   * both layout tables.
   */
  private static final int LAYOUT_WIDGETTOASTTEMP = 249;

  /**
   * Maps an R.layout id to a private key; sized to 249 so all puts fit without growing. A miss
   * returns 0 from get, which the binder methods treat as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(249);

  static {
    // Each put pairs a resource id (key) with a private key (value). If two puts ever used the
    // same R.layout id, the later value would replace the earlier one. Example:
    // R.layout.account_activity maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity, LAYOUT_ACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_center, LAYOUT_ACCOUNTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_collection, LAYOUT_ACCOUNTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_func_item, LAYOUT_ACCOUNTFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_google_auth, LAYOUT_ACCOUNTGOOGLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_google_auth_dialog, LAYOUT_ACCOUNTGOOGLEAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_google_auth_edit, LAYOUT_ACCOUNTGOOGLEAUTHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login, LAYOUT_ACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_test, LAYOUT_ACCOUNTLOGINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_notice_comment, LAYOUT_ACCOUNTNOTICECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_notice_comment_item, LAYOUT_ACCOUNTNOTICECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_notice_item, LAYOUT_ACCOUNTNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_notice_system_item, LAYOUT_ACCOUNTNOTICESYSTEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_register, LAYOUT_ACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_retrieve_pass, LAYOUT_ACCOUNTRETRIEVEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_security_auth_dialog, LAYOUT_ACCOUNTSECURITYAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_security_item, LAYOUT_ACCOUNTSECURITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_security_pass, LAYOUT_ACCOUNTSECURITYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_set_pass, LAYOUT_ACCOUNTSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_set_pass_s, LAYOUT_ACCOUNTSETPASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_update_name_sign, LAYOUT_ACCOUNTUPDATENAMESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_verity_code, LAYOUT_ACCOUNTVERITYCODE);
    // The hot_ block, keys 23 to 49, starts here; for example R.layout.hot_article_details_header
    // maps to 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_article_details_header, LAYOUT_HOTARTICLEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_article_header, LAYOUT_HOTARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_article_header_item, LAYOUT_HOTARTICLEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_article_list_item, LAYOUT_HOTARTICLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_details, LAYOUT_HOTCALENDARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_details_item, LAYOUT_HOTCALENDARDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_grid, LAYOUT_HOTCALENDARGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_grid_item, LAYOUT_HOTCALENDARGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_grid_sub, LAYOUT_HOTCALENDARGRIDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_grid_weekday_item, LAYOUT_HOTCALENDARGRIDWEEKDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_list, LAYOUT_HOTCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_list_item, LAYOUT_HOTCALENDARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_calendar_share, LAYOUT_HOTCALENDARSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_coin_news_item, LAYOUT_HOTCOINNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_flash_details, LAYOUT_HOTFLASHDETAILS);
    // The resource with the double underscore maps to 38, the one after it to 39, matching the
    // constant order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_flash_list__tag, LAYOUT_HOTFLASHLISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_flash_list_item, LAYOUT_HOTFLASHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_flash_list_item_quote, LAYOUT_HOTFLASHLISTITEMQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_flash_share, LAYOUT_HOTFLASHSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_notice_fragment, LAYOUT_HOTNOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_notice_list_item, LAYOUT_HOTNOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_notice_pop, LAYOUT_HOTNOTICEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_notice_pop_item, LAYOUT_HOTNOTICEPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_search_history_fragment, LAYOUT_HOTSEARCHHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_search_history_item, LAYOUT_HOTSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_wt_list_item, LAYOUT_HOTWTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_wt_list_item_img, LAYOUT_HOTWTLISTITEMIMG);
    // The index_ block starts here: R.layout.index_fragment maps to 50, through to 61 for the last
    // index_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment, LAYOUT_INDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_banner_item, LAYOUT_INDEXFRAGMENTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_func_item, LAYOUT_INDEXFRAGMENTFUNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_header, LAYOUT_INDEXFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_market_item, LAYOUT_INDEXFRAGMENTMARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_fragment_newest_item, LAYOUT_INDEXFRAGMENTNEWESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_activity, LAYOUT_INDEXSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_complex_item, LAYOUT_INDEXSEARCHCOMPLEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_pair_fragment, LAYOUT_INDEXSEARCHPAIRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_pair_pricing_item, LAYOUT_INDEXSEARCHPAIRPRICINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_platform_item, LAYOUT_INDEXSEARCHPLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_search_quote_hot_item, LAYOUT_INDEXSEARCHQUOTEHOTITEM);
    // Key 62's resource is stored here; its matching tag string is the one that does not repeat
    // the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gavin, LAYOUT_LAYOUTGAVIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_holder, LAYOUT_LAYOUTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler, LAYOUT_LAYOUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_recycler, LAYOUT_LAYOUTREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_pager, LAYOUT_LAYOUTTABPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_holder, LAYOUT_LAYOUTTOOLBARHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_recycler, LAYOUT_LAYOUTTOOLBARRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_tab, LAYOUT_LAYOUTTOOLBARTAB);
    // R.layout.main_activity maps to 71, the only key between the layout_ and quote_ blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    // The quote_ block starts here at 72 and runs through 170.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_active_item, LAYOUT_QUOTEALERTACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_cycle, LAYOUT_QUOTEALERTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_exchange_item, LAYOUT_QUOTEALERTEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_list_active_item, LAYOUT_QUOTEALERTLISTACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_list_history_item, LAYOUT_QUOTEALERTLISTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_platform_header, LAYOUT_QUOTEALERTPLATFORMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_rate_pop, LAYOUT_QUOTEALERTRATEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_setting_activity, LAYOUT_QUOTEALERTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_alert_setting_item, LAYOUT_QUOTEALERTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_coin_fund, LAYOUT_QUOTECOINFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_coin_fund_header, LAYOUT_QUOTECOINFUNDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_coin_fund_item, LAYOUT_QUOTECOINFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_coin_intro, LAYOUT_QUOTECOININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_complex_fragment, LAYOUT_QUOTECOMPLEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_details, LAYOUT_QUOTECONCEPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_details_header, LAYOUT_QUOTECONCEPTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_fragment, LAYOUT_QUOTECONCEPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_fund, LAYOUT_QUOTECONCEPTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_fund_item, LAYOUT_QUOTECONCEPTFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_header, LAYOUT_QUOTECONCEPTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_hot_item, LAYOUT_QUOTECONCEPTHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_concept_item, LAYOUT_QUOTECONCEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_bomb_header, LAYOUT_QUOTECONTRACTBOMBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_bomb_header_item, LAYOUT_QUOTECONTRACTBOMBHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_bomb_item, LAYOUT_QUOTECONTRACTBOMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_bomb_tag, LAYOUT_QUOTECONTRACTBOMBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_hold_item, LAYOUT_QUOTECONTRACTHOLDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_contract_hold_sub, LAYOUT_QUOTECONTRACTHOLDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_currency_activity, LAYOUT_QUOTECURRENCYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_currency_header, LAYOUT_QUOTECURRENCYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_depth_fragment, LAYOUT_QUOTEDEPTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_depth_item, LAYOUT_QUOTEDEPTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_dist_header, LAYOUT_QUOTEDISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_dist_item, LAYOUT_QUOTEDISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_floating_alpha, LAYOUT_QUOTEFLOATINGALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_floating_item, LAYOUT_QUOTEFLOATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_fragment, LAYOUT_QUOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_fund_fragment, LAYOUT_QUOTEFUNDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_fund_item, LAYOUT_QUOTEFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_fund_range_item, LAYOUT_QUOTEFUNDRANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_fund_sub_fragment, LAYOUT_QUOTEFUNDSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_detail_activity, LAYOUT_QUOTEINDEXDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_detail_item, LAYOUT_QUOTEINDEXDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_item, LAYOUT_QUOTEINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_pop, LAYOUT_QUOTEINDEXPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_setting_footer, LAYOUT_QUOTEINDEXSETTINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_index_setting_item, LAYOUT_QUOTEINDEXSETTINGITEM);
    // The kline layouts map to 119 through 124, including the two "_currency" variants at 120 and
    // 122.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_activity, LAYOUT_QUOTEKLINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_activity_currency, LAYOUT_QUOTEKLINEACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_fragment, LAYOUT_QUOTEKLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_fragment_currency, LAYOUT_QUOTEKLINEFRAGMENTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_setting_pop, LAYOUT_QUOTEKLINESETTINGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_kline_tab_item, LAYOUT_QUOTEKLINETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_footer, LAYOUT_QUOTELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_header, LAYOUT_QUOTELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_item, LAYOUT_QUOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_item_simple, LAYOUT_QUOTELISTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_item_simple_bak, LAYOUT_QUOTELISTITEMSIMPLEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_list_limit_item, LAYOUT_QUOTELISTLIMITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_optional_add, LAYOUT_QUOTEOPTIONALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_optional_edit, LAYOUT_QUOTEOPTIONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_optional_edit_header, LAYOUT_QUOTEOPTIONALEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_optional_edit_item, LAYOUT_QUOTEOPTIONALEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_optional_fragment, LAYOUT_QUOTEOPTIONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_outside_price_header, LAYOUT_QUOTEOUTSIDEPRICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_outside_price_header_item, LAYOUT_QUOTEOUTSIDEPRICEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_outside_price_item, LAYOUT_QUOTEOUTSIDEPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_outside_price_item_sub, LAYOUT_QUOTEOUTSIDEPRICEITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_pair_activity, LAYOUT_QUOTEPAIRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_pair_depth_item, LAYOUT_QUOTEPAIRDEPTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_pair_depth_pop, LAYOUT_QUOTEPAIRDEPTHPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_pair_dialog, LAYOUT_QUOTEPAIRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_pair_header, LAYOUT_QUOTEPAIRHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_activity, LAYOUT_QUOTEPLATFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_all, LAYOUT_QUOTEPLATFORMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_complex_header, LAYOUT_QUOTEPLATFORMCOMPLEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_header, LAYOUT_QUOTEPLATFORMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_item, LAYOUT_QUOTEPLATFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_platform_tab, LAYOUT_QUOTEPLATFORMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_share, LAYOUT_QUOTESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_edit_item, LAYOUT_QUOTESTAREEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_edit_item_sub, LAYOUT_QUOTESTAREEDITITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_fragment, LAYOUT_QUOTESTAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_item, LAYOUT_QUOTESTAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_pair, LAYOUT_QUOTESTAREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_pair_header, LAYOUT_QUOTESTAREPAIRHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_pop_item, LAYOUT_QUOTESTAREPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_setting, LAYOUT_QUOTESTARESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_setting_header, LAYOUT_QUOTESTARESETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_setting_help_item, LAYOUT_QUOTESTARESETTINGHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_stare_setting_item, LAYOUT_QUOTESTARESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_tab_edit_footer, LAYOUT_QUOTETABEDITFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_tab_edit_header, LAYOUT_QUOTETABEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_tab_edit_item, LAYOUT_QUOTETABEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_tab_edit_pop, LAYOUT_QUOTETABEDITPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_trading_record_header, LAYOUT_QUOTETRADINGRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_trading_record_item, LAYOUT_QUOTETRADINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_value_change_header, LAYOUT_QUOTEVALUECHANGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quote_value_change_item, LAYOUT_QUOTEVALUECHANGEITEM);
    // The setting_ block starts here at 171 and runs through 181.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_about_header, LAYOUT_SETTINGABOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_dialog, LAYOUT_SETTINGACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_big_image, LAYOUT_SETTINGBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_big_image_item, LAYOUT_SETTINGBIGIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_feedback, LAYOUT_SETTINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_feedback_item, LAYOUT_SETTINGFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_push, LAYOUT_SETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_share_image, LAYOUT_SETTINGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_share_image_bottom, LAYOUT_SETTINGSHAREIMAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_splash, LAYOUT_SETTINGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_web, LAYOUT_SETTINGWEB);
    // The square_ block starts here at 182 and runs through 211.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_comment_edit_dialog, LAYOUT_SQUARECOMMENTEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_edit, LAYOUT_SQUAREDISCUSSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_edit_img_item, LAYOUT_SQUAREDISCUSSEDITIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_share, LAYOUT_SQUAREDISCUSSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_share_item, LAYOUT_SQUAREDISCUSSSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_tweets_details_header, LAYOUT_SQUAREDISCUSSTWEETSDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_tweets_img_item, LAYOUT_SQUAREDISCUSSTWEETSIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_discuss_tweets_item, LAYOUT_SQUAREDISCUSSTWEETSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_follow, LAYOUT_SQUAREFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_follow_recommend_item, LAYOUT_SQUAREFOLLOWRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_apply, LAYOUT_SQUAREMASTERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_details, LAYOUT_SQUAREMASTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_edit, LAYOUT_SQUAREMASTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_fragment, LAYOUT_SQUAREMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_header, LAYOUT_SQUAREMASTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_header_item, LAYOUT_SQUAREMASTERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_item, LAYOUT_SQUAREMASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_item_account, LAYOUT_SQUAREMASTERITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_comment, LAYOUT_SQUAREMASTERTWEETSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_comment_child_item, LAYOUT_SQUAREMASTERTWEETSCOMMENTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_comment_header, LAYOUT_SQUAREMASTERTWEETSCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_comment_item, LAYOUT_SQUAREMASTERTWEETSCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_details, LAYOUT_SQUAREMASTERTWEETSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_details_header, LAYOUT_SQUAREMASTERTWEETSDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_details_pending, LAYOUT_SQUAREMASTERTWEETSDETAILSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_item, LAYOUT_SQUAREMASTERTWEETSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_recommend_item, LAYOUT_SQUAREMASTERTWEETSRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_share, LAYOUT_SQUAREMASTERTWEETSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_master_tweets_tag_item, LAYOUT_SQUAREMASTERTWEETSTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.square_search_article_item, LAYOUT_SQUARESEARCHARTICLEITEM);
    // The test layouts map to 212 through 216.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test2, LAYOUT_TEST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test3, LAYOUT_TEST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test4, LAYOUT_TEST4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test4_item, LAYOUT_TEST4ITEM);
    // The trade_ block starts here at 217 and runs through 243.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_aging_dialog, LAYOUT_TRADEAGINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_activity, LAYOUT_TRADEASSETSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_bill, LAYOUT_TRADEASSETSBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_currency, LAYOUT_TRADEASSETSCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_currency_header, LAYOUT_TRADEASSETSCURRENCYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_currency_item, LAYOUT_TRADEASSETSCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_header, LAYOUT_TRADEASSETSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_item, LAYOUT_TRADEASSETSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_recharge, LAYOUT_TRADEASSETSRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_recharge_currency_dialog, LAYOUT_TRADEASSETSRECHARGECURRENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_recharge_currency_item, LAYOUT_TRADEASSETSRECHARGECURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_recharge_rule_item, LAYOUT_TRADEASSETSRECHARGERULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_withdraw, LAYOUT_TRADEASSETSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_withdraw_address, LAYOUT_TRADEASSETSWITHDRAWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_withdraw_address_edit, LAYOUT_TRADEASSETSWITHDRAWADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_assets_withdraw_address_item, LAYOUT_TRADEASSETSWITHDRAWADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_depth_item, LAYOUT_TRADEDEPTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_detail_header, LAYOUT_TRADEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_detail_item, LAYOUT_TRADEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_entrust_filter_pop, LAYOUT_TRADEENTRUSTFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_entrust_filter_pop_item, LAYOUT_TRADEENTRUSTFILTERPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_entrust_item, LAYOUT_TRADEENTRUSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment, LAYOUT_TRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_header, LAYOUT_TRADEFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_market_header, LAYOUT_TRADEMARKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_market_item, LAYOUT_TRADEMARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_market_pop, LAYOUT_TRADEMARKETPOP);
    // The widget_ block starts here at 244.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_menu_item, LAYOUT_WIDGETBOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog_alert, LAYOUT_WIDGETDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog_loading, LAYOUT_WIDGETDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_item_temp, LAYOUT_WIDGETLISTITEMTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pager, LAYOUT_WIDGETPAGER);
    // The last put stores key 249; after it the table holds exactly 249 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_toast_temp, LAYOUT_WIDGETTOASTTEMP);
  }

  /**
   * Builds the binding for a single-root layout. Path: layout id to private key, key 0 returns
   * null, a null tag throws, then the case for the key compares the tag and either constructs the
   * binding or throws. A null view makes getTag throw a NullPointerException before any case runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.account_login gives 8; any resource id never put in the static block gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only keys above 0 belong to this mapper, so foreign layout ids skip every check and reach
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of foreign layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any expected string, so it fails
      // at once with a RuntimeException instead of reaching the per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 249 cases either returns a new binding or throws, so control never leaves the
      // switch normally. The equals call on the literal means a non-String tag simply fails the
      // comparison and leads to the case's IllegalArgumentException.
      switch(localizedLayoutId) {
        // Key 1, from R.layout.account_activity: only the tag "layout/account_activity_0" passes;
        // any other tag throws and the message quotes it.
        case  LAYOUT_ACCOUNTACTIVITY: {
          if ("layout/account_activity_0".equals(tag)) {
            return new AccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
        }
        // Key 2, from R.layout.account_center: the root must carry exactly
        // "layout/account_center_0", compared case-sensitively.
        case  LAYOUT_ACCOUNTCENTER: {
          if ("layout/account_center_0".equals(tag)) {
            return new AccountCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_center is invalid. Received: " + tag);
        }
        // Key 3, from R.layout.account_collection: an exact "layout/account_collection_0" tag is
        // the only way to get this binding.
        case  LAYOUT_ACCOUNTCOLLECTION: {
          if ("layout/account_collection_0".equals(tag)) {
            return new AccountCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_collection is invalid. Received: " + tag);
        }
        // Key 4, from R.layout.account_func_item: a tag from any other layout, even a valid one,
        // throws here.
        case  LAYOUT_ACCOUNTFUNCITEM: {
          if ("layout/account_func_item_0".equals(tag)) {
            return new AccountFuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_func_item is invalid. Received: " + tag);
        }
        // Key 5, from R.layout.account_google_auth: tag "layout/account_google_auth_0" required;
        // the dialog and edit variants use keys 6 and 7.
        case  LAYOUT_ACCOUNTGOOGLEAUTH: {
          if ("layout/account_google_auth_0".equals(tag)) {
            return new AccountGoogleAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_google_auth is invalid. Received: " + tag);
        }
        // Key 6, from R.layout.account_google_auth_dialog: only
        // "layout/account_google_auth_dialog_0" passes.
        case  LAYOUT_ACCOUNTGOOGLEAUTHDIALOG: {
          if ("layout/account_google_auth_dialog_0".equals(tag)) {
            return new AccountGoogleAuthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_google_auth_dialog is invalid. Received: " + tag);
        }
        // Key 7, from R.layout.account_google_auth_edit: only "layout/account_google_auth_edit_0"
        // passes.
        case  LAYOUT_ACCOUNTGOOGLEAUTHEDIT: {
          if ("layout/account_google_auth_edit_0".equals(tag)) {
            return new AccountGoogleAuthEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_google_auth_edit is invalid. Received: " + tag);
        }
        // Key 8, from R.layout.account_login: the tag "layout/account_login_test_0" of key 9 would
        // fail here, since equals compares whole strings.
        case  LAYOUT_ACCOUNTLOGIN: {
          if ("layout/account_login_0".equals(tag)) {
            return new AccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_login is invalid. Received: " + tag);
        }
        // Key 9, from R.layout.account_login_test: only "layout/account_login_test_0" passes.
        case  LAYOUT_ACCOUNTLOGINTEST: {
          if ("layout/account_login_test_0".equals(tag)) {
            return new AccountLoginTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_login_test is invalid. Received: " + tag);
        }
        // Key 10, from R.layout.account_notice_comment: the root tag must be
        // "layout/account_notice_comment_0".
        case  LAYOUT_ACCOUNTNOTICECOMMENT: {
          if ("layout/account_notice_comment_0".equals(tag)) {
            return new AccountNoticeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notice_comment is invalid. Received: " + tag);
        }
        // Key 11, from R.layout.account_notice_comment_item: only
        // "layout/account_notice_comment_item_0" passes.
        case  LAYOUT_ACCOUNTNOTICECOMMENTITEM: {
          if ("layout/account_notice_comment_item_0".equals(tag)) {
            return new AccountNoticeCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notice_comment_item is invalid. Received: " + tag);
        }
        // Key 12, from R.layout.account_notice_item: only "layout/account_notice_item_0" passes; a
        // mismatch throws naming account_notice_item.
        case  LAYOUT_ACCOUNTNOTICEITEM: {
          if ("layout/account_notice_item_0".equals(tag)) {
            return new AccountNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notice_item is invalid. Received: " + tag);
        }
        // Key 13, from R.layout.account_notice_system_item: only
        // "layout/account_notice_system_item_0" passes.
        case  LAYOUT_ACCOUNTNOTICESYSTEMITEM: {
          if ("layout/account_notice_system_item_0".equals(tag)) {
            return new AccountNoticeSystemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_notice_system_item is invalid. Received: " + tag);
        }
        // Key 14, from R.layout.account_register: only "layout/account_register_0" passes.
        case  LAYOUT_ACCOUNTREGISTER: {
          if ("layout/account_register_0".equals(tag)) {
            return new AccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_register is invalid. Received: " + tag);
        }
        // Key 15, from R.layout.account_retrieve_pass: only "layout/account_retrieve_pass_0"
        // passes.
        case  LAYOUT_ACCOUNTRETRIEVEPASS: {
          if ("layout/account_retrieve_pass_0".equals(tag)) {
            return new AccountRetrievePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_retrieve_pass is invalid. Received: " + tag);
        }
        // Key 16, from R.layout.account_security_auth_dialog: only
        // "layout/account_security_auth_dialog_0" passes.
        case  LAYOUT_ACCOUNTSECURITYAUTHDIALOG: {
          if ("layout/account_security_auth_dialog_0".equals(tag)) {
            return new AccountSecurityAuthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_security_auth_dialog is invalid. Received: " + tag);
        }
        // Key 17, from R.layout.account_security_item: only "layout/account_security_item_0"
        // passes.
        case  LAYOUT_ACCOUNTSECURITYITEM: {
          if ("layout/account_security_item_0".equals(tag)) {
            return new AccountSecurityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_security_item is invalid. Received: " + tag);
        }
        // Key 18, from R.layout.account_security_pass: only "layout/account_security_pass_0"
        // passes.
        case  LAYOUT_ACCOUNTSECURITYPASS: {
          if ("layout/account_security_pass_0".equals(tag)) {
            return new AccountSecurityPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_security_pass is invalid. Received: " + tag);
        }
        // Key 19, from R.layout.account_set_pass: the tag "layout/account_set_pass_s_0" belongs to
        // key 20 and throws here.
        case  LAYOUT_ACCOUNTSETPASS: {
          if ("layout/account_set_pass_0".equals(tag)) {
            return new AccountSetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_set_pass is invalid. Received: " + tag);
        }
        // Key 20, from R.layout.account_set_pass_s: only "layout/account_set_pass_s_0" passes, so
        // this case never builds the key 19 binding.
        case  LAYOUT_ACCOUNTSETPASSS: {
          if ("layout/account_set_pass_s_0".equals(tag)) {
            return new AccountSetPassSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_set_pass_s is invalid. Received: " + tag);
        }
        // Key 21, from R.layout.account_update_name_sign: only "layout/account_update_name_sign_0"
        // passes.
        case  LAYOUT_ACCOUNTUPDATENAMESIGN: {
          if ("layout/account_update_name_sign_0".equals(tag)) {
            return new AccountUpdateNameSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_update_name_sign is invalid. Received: " + tag);
        }
        // Key 22, last of the account_ keys: only "layout/account_verity_code_0" passes.
        case  LAYOUT_ACCOUNTVERITYCODE: {
          if ("layout/account_verity_code_0".equals(tag)) {
            return new AccountVerityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_verity_code is invalid. Received: " + tag);
        }
        // Key 23, first hot_ key: only "layout/hot_article_details_header_0" passes.
        case  LAYOUT_HOTARTICLEDETAILSHEADER: {
          if ("layout/hot_article_details_header_0".equals(tag)) {
            return new HotArticleDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_article_details_header is invalid. Received: " + tag);
        }
        // Key 24, from R.layout.hot_article_header: only "layout/hot_article_header_0" passes.
        case  LAYOUT_HOTARTICLEHEADER: {
          if ("layout/hot_article_header_0".equals(tag)) {
            return new HotArticleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_article_header is invalid. Received: " + tag);
        }
        // Key 25, from R.layout.hot_article_header_item: only "layout/hot_article_header_item_0"
        // passes.
        case  LAYOUT_HOTARTICLEHEADERITEM: {
          if ("layout/hot_article_header_item_0".equals(tag)) {
            return new HotArticleHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_article_header_item is invalid. Received: " + tag);
        }
        // Key 26, from R.layout.hot_article_list_item: only "layout/hot_article_list_item_0"
        // passes.
        case  LAYOUT_HOTARTICLELISTITEM: {
          if ("layout/hot_article_list_item_0".equals(tag)) {
            return new HotArticleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_article_list_item is invalid. Received: " + tag);
        }
        // Key 27, from R.layout.hot_calendar_details: only "layout/hot_calendar_details_0" passes.
        case  LAYOUT_HOTCALENDARDETAILS: {
          if ("layout/hot_calendar_details_0".equals(tag)) {
            return new HotCalendarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_details is invalid. Received: " + tag);
        }
        // Key 28, from R.layout.hot_calendar_details_item: only
        // "layout/hot_calendar_details_item_0" passes.
        case  LAYOUT_HOTCALENDARDETAILSITEM: {
          if ("layout/hot_calendar_details_item_0".equals(tag)) {
            return new HotCalendarDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_details_item is invalid. Received: " + tag);
        }
        // Key 29, from R.layout.hot_calendar_grid: only "layout/hot_calendar_grid_0" passes.
        case  LAYOUT_HOTCALENDARGRID: {
          if ("layout/hot_calendar_grid_0".equals(tag)) {
            return new HotCalendarGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_grid is invalid. Received: " + tag);
        }
        // Key 30, from R.layout.hot_calendar_grid_item: only "layout/hot_calendar_grid_item_0"
        // passes.
        case  LAYOUT_HOTCALENDARGRIDITEM: {
          if ("layout/hot_calendar_grid_item_0".equals(tag)) {
            return new HotCalendarGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_grid_item is invalid. Received: " + tag);
        }
        // Key 31, from R.layout.hot_calendar_grid_sub: only "layout/hot_calendar_grid_sub_0"
        // passes.
        case  LAYOUT_HOTCALENDARGRIDSUB: {
          if ("layout/hot_calendar_grid_sub_0".equals(tag)) {
            return new HotCalendarGridSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_grid_sub is invalid. Received: " + tag);
        }
        // Key 32, from R.layout.hot_calendar_grid_weekday_item: only
        // "layout/hot_calendar_grid_weekday_item_0" passes.
        case  LAYOUT_HOTCALENDARGRIDWEEKDAYITEM: {
          if ("layout/hot_calendar_grid_weekday_item_0".equals(tag)) {
            return new HotCalendarGridWeekdayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_grid_weekday_item is invalid. Received: " + tag);
        }
        // Key 33, from R.layout.hot_calendar_list: only "layout/hot_calendar_list_0" passes.
        case  LAYOUT_HOTCALENDARLIST: {
          if ("layout/hot_calendar_list_0".equals(tag)) {
            return new HotCalendarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_list is invalid. Received: " + tag);
        }
        // Key 34, from R.layout.hot_calendar_list_item: only "layout/hot_calendar_list_item_0"
        // passes.
        case  LAYOUT_HOTCALENDARLISTITEM: {
          if ("layout/hot_calendar_list_item_0".equals(tag)) {
            return new HotCalendarListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_list_item is invalid. Received: " + tag);
        }
        // Key 35, from R.layout.hot_calendar_share: only "layout/hot_calendar_share_0" passes.
        case  LAYOUT_HOTCALENDARSHARE: {
          if ("layout/hot_calendar_share_0".equals(tag)) {
            return new HotCalendarShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_calendar_share is invalid. Received: " + tag);
        }
        // Key 36, from R.layout.hot_coin_news_item: only "layout/hot_coin_news_item_0" passes.
        case  LAYOUT_HOTCOINNEWSITEM: {
          if ("layout/hot_coin_news_item_0".equals(tag)) {
            return new HotCoinNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_coin_news_item is invalid. Received: " + tag);
        }
        // Key 37, from R.layout.hot_flash_details: only "layout/hot_flash_details_0" passes.
        case  LAYOUT_HOTFLASHDETAILS: {
          if ("layout/hot_flash_details_0".equals(tag)) {
            return new HotFlashDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_flash_details is invalid. Received: " + tag);
        }
        // Key 38: the expected tag keeps the double underscore, so "layout/hot_flash_list_tag_0"
        // with one underscore would throw here.
        case  LAYOUT_HOTFLASHLISTTAG: {
          if ("layout/hot_flash_list__tag_0".equals(tag)) {
            return new HotFlashListTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_flash_list__tag is invalid. Received: " + tag);
        }
        // Key 39, from R.layout.hot_flash_list_item: only "layout/hot_flash_list_item_0" passes.
        case  LAYOUT_HOTFLASHLISTITEM: {
          if ("layout/hot_flash_list_item_0".equals(tag)) {
            return new HotFlashListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_flash_list_item is invalid. Received: " + tag);
        }
        // Key 40, from R.layout.hot_flash_list_item_quote: only
        // "layout/hot_flash_list_item_quote_0" passes.
        case  LAYOUT_HOTFLASHLISTITEMQUOTE: {
          if ("layout/hot_flash_list_item_quote_0".equals(tag)) {
            return new HotFlashListItemQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_flash_list_item_quote is invalid. Received: " + tag);
        }
        // Key 41, from R.layout.hot_flash_share: only "layout/hot_flash_share_0" passes.
        case  LAYOUT_HOTFLASHSHARE: {
          if ("layout/hot_flash_share_0".equals(tag)) {
            return new HotFlashShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_flash_share is invalid. Received: " + tag);
        }
        // Key 42, from R.layout.hot_notice_fragment: only "layout/hot_notice_fragment_0" passes.
        case  LAYOUT_HOTNOTICEFRAGMENT: {
          if ("layout/hot_notice_fragment_0".equals(tag)) {
            return new HotNoticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_notice_fragment is invalid. Received: " + tag);
        }
        // Key 43, from R.layout.hot_notice_list_item: only "layout/hot_notice_list_item_0" passes.
        case  LAYOUT_HOTNOTICELISTITEM: {
          if ("layout/hot_notice_list_item_0".equals(tag)) {
            return new HotNoticeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_notice_list_item is invalid. Received: " + tag);
        }
        // Key 44, from R.layout.hot_notice_pop: only "layout/hot_notice_pop_0" passes.
        case  LAYOUT_HOTNOTICEPOP: {
          if ("layout/hot_notice_pop_0".equals(tag)) {
            return new HotNoticePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_notice_pop is invalid. Received: " + tag);
        }
        // Key 45, from R.layout.hot_notice_pop_item: only "layout/hot_notice_pop_item_0" passes.
        case  LAYOUT_HOTNOTICEPOPITEM: {
          if ("layout/hot_notice_pop_item_0".equals(tag)) {
            return new HotNoticePopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_notice_pop_item is invalid. Received: " + tag);
        }
        // Key 46, from R.layout.hot_search_history_fragment: only
        // "layout/hot_search_history_fragment_0" passes.
        case  LAYOUT_HOTSEARCHHISTORYFRAGMENT: {
          if ("layout/hot_search_history_fragment_0".equals(tag)) {
            return new HotSearchHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_search_history_fragment is invalid. Received: " + tag);
        }
        // Key 47, from R.layout.hot_search_history_item: only "layout/hot_search_history_item_0"
        // passes.
        case  LAYOUT_HOTSEARCHHISTORYITEM: {
          if ("layout/hot_search_history_item_0".equals(tag)) {
            return new HotSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_search_history_item is invalid. Received: " + tag);
        }
        // Key 48, from R.layout.hot_wt_list_item: only "layout/hot_wt_list_item_0" passes.
        case  LAYOUT_HOTWTLISTITEM: {
          if ("layout/hot_wt_list_item_0".equals(tag)) {
            return new HotWtListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_wt_list_item is invalid. Received: " + tag);
        }
        // Key 49, last hot_ key: only "layout/hot_wt_list_item_img_0" passes.
        case  LAYOUT_HOTWTLISTITEMIMG: {
          if ("layout/hot_wt_list_item_img_0".equals(tag)) {
            return new HotWtListItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hot_wt_list_item_img is invalid. Received: " + tag);
        }
        // Key 50, first index_ key: only "layout/index_fragment_0" passes.
        case  LAYOUT_INDEXFRAGMENT: {
          if ("layout/index_fragment_0".equals(tag)) {
            return new IndexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
        }
        // Key 51, from R.layout.index_fragment_banner_item: only
        // "layout/index_fragment_banner_item_0" passes.
        case  LAYOUT_INDEXFRAGMENTBANNERITEM: {
          if ("layout/index_fragment_banner_item_0".equals(tag)) {
            return new IndexFragmentBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_banner_item is invalid. Received: " + tag);
        }
        // Key 52, from R.layout.index_fragment_func_item: only "layout/index_fragment_func_item_0"
        // passes.
        case  LAYOUT_INDEXFRAGMENTFUNCITEM: {
          if ("layout/index_fragment_func_item_0".equals(tag)) {
            return new IndexFragmentFuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_func_item is invalid. Received: " + tag);
        }
        // Key 53, from R.layout.index_fragment_header: only "layout/index_fragment_header_0"
        // passes.
        case  LAYOUT_INDEXFRAGMENTHEADER: {
          if ("layout/index_fragment_header_0".equals(tag)) {
            return new IndexFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_header is invalid. Received: " + tag);
        }
        // Key 54, from R.layout.index_fragment_market_item: only
        // "layout/index_fragment_market_item_0" passes.
        case  LAYOUT_INDEXFRAGMENTMARKETITEM: {
          if ("layout/index_fragment_market_item_0".equals(tag)) {
            return new IndexFragmentMarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_market_item is invalid. Received: " + tag);
        }
        // Key 55, from R.layout.index_fragment_newest_item: only
        // "layout/index_fragment_newest_item_0" passes.
        case  LAYOUT_INDEXFRAGMENTNEWESTITEM: {
          if ("layout/index_fragment_newest_item_0".equals(tag)) {
            return new IndexFragmentNewestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_fragment_newest_item is invalid. Received: " + tag);
        }
        // Key 56, from R.layout.index_search_activity: only "layout/index_search_activity_0"
        // passes.
        case  LAYOUT_INDEXSEARCHACTIVITY: {
          if ("layout/index_search_activity_0".equals(tag)) {
            return new IndexSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_activity is invalid. Received: " + tag);
        }
        // Key 57, from R.layout.index_search_complex_item: only
        // "layout/index_search_complex_item_0" passes.
        case  LAYOUT_INDEXSEARCHCOMPLEXITEM: {
          if ("layout/index_search_complex_item_0".equals(tag)) {
            return new IndexSearchComplexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_complex_item is invalid. Received: " + tag);
        }
        // Key 58, from R.layout.index_search_pair_fragment: only
        // "layout/index_search_pair_fragment_0" passes.
        case  LAYOUT_INDEXSEARCHPAIRFRAGMENT: {
          if ("layout/index_search_pair_fragment_0".equals(tag)) {
            return new IndexSearchPairFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_pair_fragment is invalid. Received: " + tag);
        }
        // Key 59, from R.layout.index_search_pair_pricing_item: only
        // "layout/index_search_pair_pricing_item_0" passes.
        case  LAYOUT_INDEXSEARCHPAIRPRICINGITEM: {
          if ("layout/index_search_pair_pricing_item_0".equals(tag)) {
            return new IndexSearchPairPricingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_pair_pricing_item is invalid. Received: " + tag);
        }
        // Key 60, from R.layout.index_search_platform_item: only
        // "layout/index_search_platform_item_0" passes.
        case  LAYOUT_INDEXSEARCHPLATFORMITEM: {
          if ("layout/index_search_platform_item_0".equals(tag)) {
            return new IndexSearchPlatformItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_platform_item is invalid. Received: " + tag);
        }
        // Key 61, last index_ key: only "layout/index_search_quote_hot_item_0" passes.
        case  LAYOUT_INDEXSEARCHQUOTEHOTITEM: {
          if ("layout/index_search_quote_hot_item_0".equals(tag)) {
            return new IndexSearchQuoteHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_search_quote_hot_item is invalid. Received: " + tag);
        }
        // Key 62 expects "layout/layout_sample_0", a tag that does not repeat its resource name;
        // InnerLayoutIdLookup maps this same tag back to key 62's resource, so both directions
        // agree. The error message also names layout_sample.
        case  LAYOUT_LAYOUTGAVIN: {
          if ("layout/layout_sample_0".equals(tag)) {
            return new LayoutGavinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sample is invalid. Received: " + tag);
        }
        // Key 63, from R.layout.layout_holder: only "layout/layout_holder_0" passes.
        case  LAYOUT_LAYOUTHOLDER: {
          if ("layout/layout_holder_0".equals(tag)) {
            return new LayoutHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_holder is invalid. Received: " + tag);
        }
        // Key 64, from R.layout.layout_recycler: only "layout/layout_recycler_0" passes.
        case  LAYOUT_LAYOUTRECYCLER: {
          if ("layout/layout_recycler_0".equals(tag)) {
            return new LayoutRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
        }
        // Key 65, from R.layout.layout_refresh_recycler: only "layout/layout_refresh_recycler_0"
        // passes.
        case  LAYOUT_LAYOUTREFRESHRECYCLER: {
          if ("layout/layout_refresh_recycler_0".equals(tag)) {
            return new LayoutRefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recycler is invalid. Received: " + tag);
        }
        // Key 66, from R.layout.layout_tab_pager: only "layout/layout_tab_pager_0" passes.
        case  LAYOUT_LAYOUTTABPAGER: {
          if ("layout/layout_tab_pager_0".equals(tag)) {
            return new LayoutTabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_pager is invalid. Received: " + tag);
        }
        // Key 67, from R.layout.layout_toolbar: the three layout_toolbar_ variants at keys 68 to
        // 70 each need their own tag.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // Key 68, from R.layout.layout_toolbar_holder: only "layout/layout_toolbar_holder_0"
        // passes.
        case  LAYOUT_LAYOUTTOOLBARHOLDER: {
          if ("layout/layout_toolbar_holder_0".equals(tag)) {
            return new LayoutToolbarHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_holder is invalid. Received: " + tag);
        }
        // Key 69, from R.layout.layout_toolbar_recycler: only "layout/layout_toolbar_recycler_0"
        // passes.
        case  LAYOUT_LAYOUTTOOLBARRECYCLER: {
          if ("layout/layout_toolbar_recycler_0".equals(tag)) {
            return new LayoutToolbarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_recycler is invalid. Received: " + tag);
        }
        // Key 70, from R.layout.layout_toolbar_tab: only "layout/layout_toolbar_tab_0" passes.
        case  LAYOUT_LAYOUTTOOLBARTAB: {
          if ("layout/layout_toolbar_tab_0".equals(tag)) {
            return new LayoutToolbarTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_tab is invalid. Received: " + tag);
        }
        // Key 71, from R.layout.main_activity: only "layout/main_activity_0" passes.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        // Key 72, first quote_ key: only "layout/quote_alert_active_item_0" passes.
        case  LAYOUT_QUOTEALERTACTIVEITEM: {
          if ("layout/quote_alert_active_item_0".equals(tag)) {
            return new QuoteAlertActiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_active_item is invalid. Received: " + tag);
        }
        // Key 73, from R.layout.quote_alert_cycle: only "layout/quote_alert_cycle_0" passes.
        case  LAYOUT_QUOTEALERTCYCLE: {
          if ("layout/quote_alert_cycle_0".equals(tag)) {
            return new QuoteAlertCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_cycle is invalid. Received: " + tag);
        }
        // Key 74, from R.layout.quote_alert_exchange_item: only
        // "layout/quote_alert_exchange_item_0" passes.
        case  LAYOUT_QUOTEALERTEXCHANGEITEM: {
          if ("layout/quote_alert_exchange_item_0".equals(tag)) {
            return new QuoteAlertExchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_exchange_item is invalid. Received: " + tag);
        }
        // Key 75, from R.layout.quote_alert_list_active_item: only
        // "layout/quote_alert_list_active_item_0" passes.
        case  LAYOUT_QUOTEALERTLISTACTIVEITEM: {
          if ("layout/quote_alert_list_active_item_0".equals(tag)) {
            return new QuoteAlertListActiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_list_active_item is invalid. Received: " + tag);
        }
        // Key 76, from R.layout.quote_alert_list_history_item: only
        // "layout/quote_alert_list_history_item_0" passes.
        case  LAYOUT_QUOTEALERTLISTHISTORYITEM: {
          if ("layout/quote_alert_list_history_item_0".equals(tag)) {
            return new QuoteAlertListHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_list_history_item is invalid. Received: " + tag);
        }
        // Key 77, from R.layout.quote_alert_platform_header: only
        // "layout/quote_alert_platform_header_0" passes.
        case  LAYOUT_QUOTEALERTPLATFORMHEADER: {
          if ("layout/quote_alert_platform_header_0".equals(tag)) {
            return new QuoteAlertPlatformHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_platform_header is invalid. Received: " + tag);
        }
        // Key 78, from R.layout.quote_alert_rate_pop: only "layout/quote_alert_rate_pop_0" passes.
        case  LAYOUT_QUOTEALERTRATEPOP: {
          if ("layout/quote_alert_rate_pop_0".equals(tag)) {
            return new QuoteAlertRatePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_rate_pop is invalid. Received: " + tag);
        }
        // Key 79, from R.layout.quote_alert_setting_activity: only
        // "layout/quote_alert_setting_activity_0" passes.
        case  LAYOUT_QUOTEALERTSETTINGACTIVITY: {
          if ("layout/quote_alert_setting_activity_0".equals(tag)) {
            return new QuoteAlertSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_setting_activity is invalid. Received: " + tag);
        }
        // Key 80, from R.layout.quote_alert_setting_item: only "layout/quote_alert_setting_item_0"
        // passes.
        case  LAYOUT_QUOTEALERTSETTINGITEM: {
          if ("layout/quote_alert_setting_item_0".equals(tag)) {
            return new QuoteAlertSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_alert_setting_item is invalid. Received: " + tag);
        }
        // Key 81, from R.layout.quote_coin_fund: only "layout/quote_coin_fund_0" passes.
        case  LAYOUT_QUOTECOINFUND: {
          if ("layout/quote_coin_fund_0".equals(tag)) {
            return new QuoteCoinFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_coin_fund is invalid. Received: " + tag);
        }
        // Key 82, from R.layout.quote_coin_fund_header: only "layout/quote_coin_fund_header_0"
        // passes.
        case  LAYOUT_QUOTECOINFUNDHEADER: {
          if ("layout/quote_coin_fund_header_0".equals(tag)) {
            return new QuoteCoinFundHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_coin_fund_header is invalid. Received: " + tag);
        }
        // Key 83, from R.layout.quote_coin_fund_item: only "layout/quote_coin_fund_item_0" passes.
        case  LAYOUT_QUOTECOINFUNDITEM: {
          if ("layout/quote_coin_fund_item_0".equals(tag)) {
            return new QuoteCoinFundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_coin_fund_item is invalid. Received: " + tag);
        }
        // Key 84, from R.layout.quote_coin_intro: only "layout/quote_coin_intro_0" passes.
        case  LAYOUT_QUOTECOININTRO: {
          if ("layout/quote_coin_intro_0".equals(tag)) {
            return new QuoteCoinIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_coin_intro is invalid. Received: " + tag);
        }
        // Key 85, from R.layout.quote_complex_fragment: only "layout/quote_complex_fragment_0"
        // passes.
        case  LAYOUT_QUOTECOMPLEXFRAGMENT: {
          if ("layout/quote_complex_fragment_0".equals(tag)) {
            return new QuoteComplexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_complex_fragment is invalid. Received: " + tag);
        }
        // Key 86, from R.layout.quote_concept_details: only "layout/quote_concept_details_0"
        // passes.
        case  LAYOUT_QUOTECONCEPTDETAILS: {
          if ("layout/quote_concept_details_0".equals(tag)) {
            return new QuoteConceptDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_details is invalid. Received: " + tag);
        }
        // Key 87, from R.layout.quote_concept_details_header: only
        // "layout/quote_concept_details_header_0" passes.
        case  LAYOUT_QUOTECONCEPTDETAILSHEADER: {
          if ("layout/quote_concept_details_header_0".equals(tag)) {
            return new QuoteConceptDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_details_header is invalid. Received: " + tag);
        }
        // Key 88, from R.layout.quote_concept_fragment: only "layout/quote_concept_fragment_0"
        // passes.
        case  LAYOUT_QUOTECONCEPTFRAGMENT: {
          if ("layout/quote_concept_fragment_0".equals(tag)) {
            return new QuoteConceptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_fragment is invalid. Received: " + tag);
        }
        // Key 89, from R.layout.quote_concept_fund: only "layout/quote_concept_fund_0" passes.
        case  LAYOUT_QUOTECONCEPTFUND: {
          if ("layout/quote_concept_fund_0".equals(tag)) {
            return new QuoteConceptFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_fund is invalid. Received: " + tag);
        }
        // Key 90, from R.layout.quote_concept_fund_item: only "layout/quote_concept_fund_item_0"
        // passes.
        case  LAYOUT_QUOTECONCEPTFUNDITEM: {
          if ("layout/quote_concept_fund_item_0".equals(tag)) {
            return new QuoteConceptFundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_fund_item is invalid. Received: " + tag);
        }
        // Key 91, from R.layout.quote_concept_header: only "layout/quote_concept_header_0" passes.
        case  LAYOUT_QUOTECONCEPTHEADER: {
          if ("layout/quote_concept_header_0".equals(tag)) {
            return new QuoteConceptHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_header is invalid. Received: " + tag);
        }
        // Key 92, from R.layout.quote_concept_hot_item: only "layout/quote_concept_hot_item_0"
        // passes.
        case  LAYOUT_QUOTECONCEPTHOTITEM: {
          if ("layout/quote_concept_hot_item_0".equals(tag)) {
            return new QuoteConceptHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_hot_item is invalid. Received: " + tag);
        }
        // Key 93, from R.layout.quote_concept_item: only "layout/quote_concept_item_0" passes.
        case  LAYOUT_QUOTECONCEPTITEM: {
          if ("layout/quote_concept_item_0".equals(tag)) {
            return new QuoteConceptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_concept_item is invalid. Received: " + tag);
        }
        // Key 94, from R.layout.quote_contract_bomb_header: only
        // "layout/quote_contract_bomb_header_0" passes.
        case  LAYOUT_QUOTECONTRACTBOMBHEADER: {
          if ("layout/quote_contract_bomb_header_0".equals(tag)) {
            return new QuoteContractBombHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_bomb_header is invalid. Received: " + tag);
        }
        // Key 95, from R.layout.quote_contract_bomb_header_item: only
        // "layout/quote_contract_bomb_header_item_0" passes.
        case  LAYOUT_QUOTECONTRACTBOMBHEADERITEM: {
          if ("layout/quote_contract_bomb_header_item_0".equals(tag)) {
            return new QuoteContractBombHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_bomb_header_item is invalid. Received: " + tag);
        }
        // Key 96, from R.layout.quote_contract_bomb_item: only "layout/quote_contract_bomb_item_0"
        // passes.
        case  LAYOUT_QUOTECONTRACTBOMBITEM: {
          if ("layout/quote_contract_bomb_item_0".equals(tag)) {
            return new QuoteContractBombItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_bomb_item is invalid. Received: " + tag);
        }
        // Key 97, from R.layout.quote_contract_bomb_tag: only "layout/quote_contract_bomb_tag_0"
        // passes.
        case  LAYOUT_QUOTECONTRACTBOMBTAG: {
          if ("layout/quote_contract_bomb_tag_0".equals(tag)) {
            return new QuoteContractBombTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_bomb_tag is invalid. Received: " + tag);
        }
        // Key 98, from R.layout.quote_contract_hold_item: only "layout/quote_contract_hold_item_0"
        // passes.
        case  LAYOUT_QUOTECONTRACTHOLDITEM: {
          if ("layout/quote_contract_hold_item_0".equals(tag)) {
            return new QuoteContractHoldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_hold_item is invalid. Received: " + tag);
        }
        // Key 99, from R.layout.quote_contract_hold_sub: only "layout/quote_contract_hold_sub_0"
        // passes.
        case  LAYOUT_QUOTECONTRACTHOLDSUB: {
          if ("layout/quote_contract_hold_sub_0".equals(tag)) {
            return new QuoteContractHoldSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_contract_hold_sub is invalid. Received: " + tag);
        }
        // Key 100, from R.layout.quote_currency_activity: only "layout/quote_currency_activity_0"
        // passes.
        case  LAYOUT_QUOTECURRENCYACTIVITY: {
          if ("layout/quote_currency_activity_0".equals(tag)) {
            return new QuoteCurrencyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_currency_activity is invalid. Received: " + tag);
        }
        // Key 101, from R.layout.quote_currency_header: only "layout/quote_currency_header_0"
        // passes.
        case  LAYOUT_QUOTECURRENCYHEADER: {
          if ("layout/quote_currency_header_0".equals(tag)) {
            return new QuoteCurrencyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_currency_header is invalid. Received: " + tag);
        }
        // Key 102, from R.layout.quote_depth_fragment: only "layout/quote_depth_fragment_0"
        // passes.
        case  LAYOUT_QUOTEDEPTHFRAGMENT: {
          if ("layout/quote_depth_fragment_0".equals(tag)) {
            return new QuoteDepthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_depth_fragment is invalid. Received: " + tag);
        }
        // Key 103, from R.layout.quote_depth_item: only "layout/quote_depth_item_0" passes.
        case  LAYOUT_QUOTEDEPTHITEM: {
          if ("layout/quote_depth_item_0".equals(tag)) {
            return new QuoteDepthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_depth_item is invalid. Received: " + tag);
        }
        // Key 104, from R.layout.quote_dist_header: only "layout/quote_dist_header_0" passes.
        case  LAYOUT_QUOTEDISTHEADER: {
          if ("layout/quote_dist_header_0".equals(tag)) {
            return new QuoteDistHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_dist_header is invalid. Received: " + tag);
        }
        // Key 105, from R.layout.quote_dist_item: only "layout/quote_dist_item_0" passes.
        case  LAYOUT_QUOTEDISTITEM: {
          if ("layout/quote_dist_item_0".equals(tag)) {
            return new QuoteDistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_dist_item is invalid. Received: " + tag);
        }
        // Key 106, from R.layout.quote_floating_alpha: only "layout/quote_floating_alpha_0"
        // passes.
        case  LAYOUT_QUOTEFLOATINGALPHA: {
          if ("layout/quote_floating_alpha_0".equals(tag)) {
            return new QuoteFloatingAlphaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_floating_alpha is invalid. Received: " + tag);
        }
        // Key 107, from R.layout.quote_floating_item: only "layout/quote_floating_item_0" passes.
        case  LAYOUT_QUOTEFLOATINGITEM: {
          if ("layout/quote_floating_item_0".equals(tag)) {
            return new QuoteFloatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_floating_item is invalid. Received: " + tag);
        }
        // Key 108, from R.layout.quote_fragment: only "layout/quote_fragment_0" passes; longer
        // quote_ tags starting the same way still fail equals.
        case  LAYOUT_QUOTEFRAGMENT: {
          if ("layout/quote_fragment_0".equals(tag)) {
            return new QuoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_fragment is invalid. Received: " + tag);
        }
        // Key 109, from R.layout.quote_fund_fragment: only "layout/quote_fund_fragment_0" passes.
        case  LAYOUT_QUOTEFUNDFRAGMENT: {
          if ("layout/quote_fund_fragment_0".equals(tag)) {
            return new QuoteFundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_fund_fragment is invalid. Received: " + tag);
        }
        // Key 110, from R.layout.quote_fund_item: only "layout/quote_fund_item_0" passes.
        case  LAYOUT_QUOTEFUNDITEM: {
          if ("layout/quote_fund_item_0".equals(tag)) {
            return new QuoteFundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_fund_item is invalid. Received: " + tag);
        }
        // Key 111, from R.layout.quote_fund_range_item: only "layout/quote_fund_range_item_0"
        // passes.
        case  LAYOUT_QUOTEFUNDRANGEITEM: {
          if ("layout/quote_fund_range_item_0".equals(tag)) {
            return new QuoteFundRangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_fund_range_item is invalid. Received: " + tag);
        }
        // Key 112, from R.layout.quote_fund_sub_fragment: only "layout/quote_fund_sub_fragment_0"
        // passes.
        case  LAYOUT_QUOTEFUNDSUBFRAGMENT: {
          if ("layout/quote_fund_sub_fragment_0".equals(tag)) {
            return new QuoteFundSubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_fund_sub_fragment is invalid. Received: " + tag);
        }
        // Key 113, from R.layout.quote_index_detail_activity: only
        // "layout/quote_index_detail_activity_0" passes.
        case  LAYOUT_QUOTEINDEXDETAILACTIVITY: {
          if ("layout/quote_index_detail_activity_0".equals(tag)) {
            return new QuoteIndexDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_detail_activity is invalid. Received: " + tag);
        }
        // Key 114, from R.layout.quote_index_detail_item: only "layout/quote_index_detail_item_0"
        // passes.
        case  LAYOUT_QUOTEINDEXDETAILITEM: {
          if ("layout/quote_index_detail_item_0".equals(tag)) {
            return new QuoteIndexDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_detail_item is invalid. Received: " + tag);
        }
        // Key 115, from R.layout.quote_index_item: only "layout/quote_index_item_0" passes.
        case  LAYOUT_QUOTEINDEXITEM: {
          if ("layout/quote_index_item_0".equals(tag)) {
            return new QuoteIndexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_item is invalid. Received: " + tag);
        }
        // Key 116, from R.layout.quote_index_pop: only "layout/quote_index_pop_0" passes.
        case  LAYOUT_QUOTEINDEXPOP: {
          if ("layout/quote_index_pop_0".equals(tag)) {
            return new QuoteIndexPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_pop is invalid. Received: " + tag);
        }
        // Key 117, from R.layout.quote_index_setting_footer: only
        // "layout/quote_index_setting_footer_0" passes.
        case  LAYOUT_QUOTEINDEXSETTINGFOOTER: {
          if ("layout/quote_index_setting_footer_0".equals(tag)) {
            return new QuoteIndexSettingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_setting_footer is invalid. Received: " + tag);
        }
        // Key 118, from R.layout.quote_index_setting_item: only
        // "layout/quote_index_setting_item_0" passes.
        case  LAYOUT_QUOTEINDEXSETTINGITEM: {
          if ("layout/quote_index_setting_item_0".equals(tag)) {
            return new QuoteIndexSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_index_setting_item is invalid. Received: " + tag);
        }
        // Key 119, from R.layout.quote_kline_activity: the "_currency" variant's tag belongs to
        // key 120 and throws here.
        case  LAYOUT_QUOTEKLINEACTIVITY: {
          if ("layout/quote_kline_activity_0".equals(tag)) {
            return new QuoteKlineActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_activity is invalid. Received: " + tag);
        }
        // Key 120, from R.layout.quote_kline_activity_currency: only
        // "layout/quote_kline_activity_currency_0" passes.
        case  LAYOUT_QUOTEKLINEACTIVITYCURRENCY: {
          if ("layout/quote_kline_activity_currency_0".equals(tag)) {
            return new QuoteKlineActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_activity_currency is invalid. Received: " + tag);
        }
        // Key 121, from R.layout.quote_kline_fragment: only "layout/quote_kline_fragment_0"
        // passes.
        case  LAYOUT_QUOTEKLINEFRAGMENT: {
          if ("layout/quote_kline_fragment_0".equals(tag)) {
            return new QuoteKlineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_fragment is invalid. Received: " + tag);
        }
        // Key 122, from R.layout.quote_kline_fragment_currency: only
        // "layout/quote_kline_fragment_currency_0" passes.
        case  LAYOUT_QUOTEKLINEFRAGMENTCURRENCY: {
          if ("layout/quote_kline_fragment_currency_0".equals(tag)) {
            return new QuoteKlineFragmentCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_fragment_currency is invalid. Received: " + tag);
        }
        // Key 123, from R.layout.quote_kline_setting_pop: only "layout/quote_kline_setting_pop_0"
        // passes.
        case  LAYOUT_QUOTEKLINESETTINGPOP: {
          if ("layout/quote_kline_setting_pop_0".equals(tag)) {
            return new QuoteKlineSettingPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_setting_pop is invalid. Received: " + tag);
        }
        // Key 124, from R.layout.quote_kline_tab_item: only "layout/quote_kline_tab_item_0"
        // passes.
        case  LAYOUT_QUOTEKLINETABITEM: {
          if ("layout/quote_kline_tab_item_0".equals(tag)) {
            return new QuoteKlineTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_kline_tab_item is invalid. Received: " + tag);
        }
        // Key 125, from R.layout.quote_list_footer: only "layout/quote_list_footer_0" passes.
        case  LAYOUT_QUOTELISTFOOTER: {
          if ("layout/quote_list_footer_0".equals(tag)) {
            return new QuoteListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_footer is invalid. Received: " + tag);
        }
        // Key 126, from R.layout.quote_list_header: only "layout/quote_list_header_0" passes.
        case  LAYOUT_QUOTELISTHEADER: {
          if ("layout/quote_list_header_0".equals(tag)) {
            return new QuoteListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_header is invalid. Received: " + tag);
        }
        // Key 127, from R.layout.quote_list_item: only "layout/quote_list_item_0" passes.
        case  LAYOUT_QUOTELISTITEM: {
          if ("layout/quote_list_item_0".equals(tag)) {
            return new QuoteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_item is invalid. Received: " + tag);
        }
        // Key 128, from R.layout.quote_list_item_simple: the "_bak" tag of key 129 fails here.
        case  LAYOUT_QUOTELISTITEMSIMPLE: {
          if ("layout/quote_list_item_simple_0".equals(tag)) {
            return new QuoteListItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_item_simple is invalid. Received: " + tag);
        }
        // Key 129, from R.layout.quote_list_item_simple_bak: only
        // "layout/quote_list_item_simple_bak_0" passes.
        case  LAYOUT_QUOTELISTITEMSIMPLEBAK: {
          if ("layout/quote_list_item_simple_bak_0".equals(tag)) {
            return new QuoteListItemSimpleBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_item_simple_bak is invalid. Received: " + tag);
        }
        // Key 130, from R.layout.quote_list_limit_item: only "layout/quote_list_limit_item_0"
        // passes.
        case  LAYOUT_QUOTELISTLIMITITEM: {
          if ("layout/quote_list_limit_item_0".equals(tag)) {
            return new QuoteListLimitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_list_limit_item is invalid. Received: " + tag);
        }
        // Key 131, from R.layout.quote_optional_add: only "layout/quote_optional_add_0" passes.
        case  LAYOUT_QUOTEOPTIONALADD: {
          if ("layout/quote_optional_add_0".equals(tag)) {
            return new QuoteOptionalAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_optional_add is invalid. Received: " + tag);
        }
        // Key 132, from R.layout.quote_optional_edit: only "layout/quote_optional_edit_0" passes.
        case  LAYOUT_QUOTEOPTIONALEDIT: {
          if ("layout/quote_optional_edit_0".equals(tag)) {
            return new QuoteOptionalEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_optional_edit is invalid. Received: " + tag);
        }
        // Key 133, from R.layout.quote_optional_edit_header: only
        // "layout/quote_optional_edit_header_0" passes.
        case  LAYOUT_QUOTEOPTIONALEDITHEADER: {
          if ("layout/quote_optional_edit_header_0".equals(tag)) {
            return new QuoteOptionalEditHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_optional_edit_header is invalid. Received: " + tag);
        }
        // Key 134, from R.layout.quote_optional_edit_item: only
        // "layout/quote_optional_edit_item_0" passes.
        case  LAYOUT_QUOTEOPTIONALEDITITEM: {
          if ("layout/quote_optional_edit_item_0".equals(tag)) {
            return new QuoteOptionalEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_optional_edit_item is invalid. Received: " + tag);
        }
        // Key 135, from R.layout.quote_optional_fragment: only "layout/quote_optional_fragment_0"
        // passes.
        case  LAYOUT_QUOTEOPTIONALFRAGMENT: {
          if ("layout/quote_optional_fragment_0".equals(tag)) {
            return new QuoteOptionalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_optional_fragment is invalid. Received: " + tag);
        }
        // Key 136, from R.layout.quote_outside_price_header: only
        // "layout/quote_outside_price_header_0" passes.
        case  LAYOUT_QUOTEOUTSIDEPRICEHEADER: {
          if ("layout/quote_outside_price_header_0".equals(tag)) {
            return new QuoteOutsidePriceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_outside_price_header is invalid. Received: " + tag);
        }
        // Key 137, from R.layout.quote_outside_price_header_item: only
        // "layout/quote_outside_price_header_item_0" passes.
        case  LAYOUT_QUOTEOUTSIDEPRICEHEADERITEM: {
          if ("layout/quote_outside_price_header_item_0".equals(tag)) {
            return new QuoteOutsidePriceHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_outside_price_header_item is invalid. Received: " + tag);
        }
        // Key 138, from R.layout.quote_outside_price_item: only
        // "layout/quote_outside_price_item_0" passes.
        case  LAYOUT_QUOTEOUTSIDEPRICEITEM: {
          if ("layout/quote_outside_price_item_0".equals(tag)) {
            return new QuoteOutsidePriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_outside_price_item is invalid. Received: " + tag);
        }
        // Key 139, from R.layout.quote_outside_price_item_sub: only
        // "layout/quote_outside_price_item_sub_0" passes.
        case  LAYOUT_QUOTEOUTSIDEPRICEITEMSUB: {
          if ("layout/quote_outside_price_item_sub_0".equals(tag)) {
            return new QuoteOutsidePriceItemSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_outside_price_item_sub is invalid. Received: " + tag);
        }
        // Key 140, from R.layout.quote_pair_activity: only "layout/quote_pair_activity_0" passes.
        case  LAYOUT_QUOTEPAIRACTIVITY: {
          if ("layout/quote_pair_activity_0".equals(tag)) {
            return new QuotePairActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_pair_activity is invalid. Received: " + tag);
        }
        // Key 141, from R.layout.quote_pair_depth_item: only "layout/quote_pair_depth_item_0"
        // passes.
        case  LAYOUT_QUOTEPAIRDEPTHITEM: {
          if ("layout/quote_pair_depth_item_0".equals(tag)) {
            return new QuotePairDepthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_pair_depth_item is invalid. Received: " + tag);
        }
        // Key 142, from R.layout.quote_pair_depth_pop: only "layout/quote_pair_depth_pop_0"
        // passes.
        case  LAYOUT_QUOTEPAIRDEPTHPOP: {
          if ("layout/quote_pair_depth_pop_0".equals(tag)) {
            return new QuotePairDepthPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_pair_depth_pop is invalid. Received: " + tag);
        }
        // Key 143, from R.layout.quote_pair_dialog: only "layout/quote_pair_dialog_0" passes.
        case  LAYOUT_QUOTEPAIRDIALOG: {
          if ("layout/quote_pair_dialog_0".equals(tag)) {
            return new QuotePairDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_pair_dialog is invalid. Received: " + tag);
        }
        // Key 144, from R.layout.quote_pair_header: only "layout/quote_pair_header_0" passes.
        case  LAYOUT_QUOTEPAIRHEADER: {
          if ("layout/quote_pair_header_0".equals(tag)) {
            return new QuotePairHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_pair_header is invalid. Received: " + tag);
        }
        // Key 145, from R.layout.quote_platform_activity: only "layout/quote_platform_activity_0"
        // passes.
        case  LAYOUT_QUOTEPLATFORMACTIVITY: {
          if ("layout/quote_platform_activity_0".equals(tag)) {
            return new QuotePlatformActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_activity is invalid. Received: " + tag);
        }
        // Key 146, from R.layout.quote_platform_all: only "layout/quote_platform_all_0" passes.
        case  LAYOUT_QUOTEPLATFORMALL: {
          if ("layout/quote_platform_all_0".equals(tag)) {
            return new QuotePlatformAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_all is invalid. Received: " + tag);
        }
        // Key 147, from R.layout.quote_platform_complex_header: only
        // "layout/quote_platform_complex_header_0" passes.
        case  LAYOUT_QUOTEPLATFORMCOMPLEXHEADER: {
          if ("layout/quote_platform_complex_header_0".equals(tag)) {
            return new QuotePlatformComplexHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_complex_header is invalid. Received: " + tag);
        }
        // Key 148, from R.layout.quote_platform_header: only "layout/quote_platform_header_0"
        // passes.
        case  LAYOUT_QUOTEPLATFORMHEADER: {
          if ("layout/quote_platform_header_0".equals(tag)) {
            return new QuotePlatformHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_header is invalid. Received: " + tag);
        }
        // Key 149, from R.layout.quote_platform_item: only "layout/quote_platform_item_0" passes.
        case  LAYOUT_QUOTEPLATFORMITEM: {
          if ("layout/quote_platform_item_0".equals(tag)) {
            return new QuotePlatformItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_item is invalid. Received: " + tag);
        }
        // Key 150, from R.layout.quote_platform_tab: only "layout/quote_platform_tab_0" passes.
        case  LAYOUT_QUOTEPLATFORMTAB: {
          if ("layout/quote_platform_tab_0".equals(tag)) {
            return new QuotePlatformTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_platform_tab is invalid. Received: " + tag);
        }
        // Key 151, from R.layout.quote_share: only "layout/quote_share_0" passes.
        case  LAYOUT_QUOTESHARE: {
          if ("layout/quote_share_0".equals(tag)) {
            return new QuoteShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_share is invalid. Received: " + tag);
        }
        // Key 152, from R.layout.quote_stare_edit_item: only "layout/quote_stare_edit_item_0"
        // passes.
        case  LAYOUT_QUOTESTAREEDITITEM: {
          if ("layout/quote_stare_edit_item_0".equals(tag)) {
            return new QuoteStareEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_edit_item is invalid. Received: " + tag);
        }
        // Key 153, from R.layout.quote_stare_edit_item_sub: only
        // "layout/quote_stare_edit_item_sub_0" passes.
        case  LAYOUT_QUOTESTAREEDITITEMSUB: {
          if ("layout/quote_stare_edit_item_sub_0".equals(tag)) {
            return new QuoteStareEditItemSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_edit_item_sub is invalid. Received: " + tag);
        }
        // Key 154, from R.layout.quote_stare_fragment: only "layout/quote_stare_fragment_0"
        // passes.
        case  LAYOUT_QUOTESTAREFRAGMENT: {
          if ("layout/quote_stare_fragment_0".equals(tag)) {
            return new QuoteStareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_fragment is invalid. Received: " + tag);
        }
        // Key 155, from R.layout.quote_stare_item: only "layout/quote_stare_item_0" passes.
        case  LAYOUT_QUOTESTAREITEM: {
          if ("layout/quote_stare_item_0".equals(tag)) {
            return new QuoteStareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_item is invalid. Received: " + tag);
        }
        // Key 156, from R.layout.quote_stare_pair: only "layout/quote_stare_pair_0" passes.
        case  LAYOUT_QUOTESTAREPAIR: {
          if ("layout/quote_stare_pair_0".equals(tag)) {
            return new QuoteStarePairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_pair is invalid. Received: " + tag);
        }
        // Key 157, from R.layout.quote_stare_pair_header: only "layout/quote_stare_pair_header_0"
        // passes.
        case  LAYOUT_QUOTESTAREPAIRHEADER: {
          if ("layout/quote_stare_pair_header_0".equals(tag)) {
            return new QuoteStarePairHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_pair_header is invalid. Received: " + tag);
        }
        // Key 158, from R.layout.quote_stare_pop_item: only "layout/quote_stare_pop_item_0"
        // passes.
        case  LAYOUT_QUOTESTAREPOPITEM: {
          if ("layout/quote_stare_pop_item_0".equals(tag)) {
            return new QuoteStarePopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_pop_item is invalid. Received: " + tag);
        }
        // Key 159, from R.layout.quote_stare_setting: only "layout/quote_stare_setting_0" passes.
        case  LAYOUT_QUOTESTARESETTING: {
          if ("layout/quote_stare_setting_0".equals(tag)) {
            return new QuoteStareSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_setting is invalid. Received: " + tag);
        }
        // Key 160, from R.layout.quote_stare_setting_header: only
        // "layout/quote_stare_setting_header_0" passes.
        case  LAYOUT_QUOTESTARESETTINGHEADER: {
          if ("layout/quote_stare_setting_header_0".equals(tag)) {
            return new QuoteStareSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_setting_header is invalid. Received: " + tag);
        }
        // Key 161, from R.layout.quote_stare_setting_help_item: only
        // "layout/quote_stare_setting_help_item_0" passes.
        case  LAYOUT_QUOTESTARESETTINGHELPITEM: {
          if ("layout/quote_stare_setting_help_item_0".equals(tag)) {
            return new QuoteStareSettingHelpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_setting_help_item is invalid. Received: " + tag);
        }
        // Key 162, from R.layout.quote_stare_setting_item: only
        // "layout/quote_stare_setting_item_0" passes.
        case  LAYOUT_QUOTESTARESETTINGITEM: {
          if ("layout/quote_stare_setting_item_0".equals(tag)) {
            return new QuoteStareSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_stare_setting_item is invalid. Received: " + tag);
        }
        // Key 163, from R.layout.quote_tab_edit_footer: only "layout/quote_tab_edit_footer_0"
        // passes.
        case  LAYOUT_QUOTETABEDITFOOTER: {
          if ("layout/quote_tab_edit_footer_0".equals(tag)) {
            return new QuoteTabEditFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_tab_edit_footer is invalid. Received: " + tag);
        }
        // Key 164, from R.layout.quote_tab_edit_header: only "layout/quote_tab_edit_header_0"
        // passes.
        case  LAYOUT_QUOTETABEDITHEADER: {
          if ("layout/quote_tab_edit_header_0".equals(tag)) {
            return new QuoteTabEditHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_tab_edit_header is invalid. Received: " + tag);
        }
        // Key 165, from R.layout.quote_tab_edit_item: only "layout/quote_tab_edit_item_0" passes.
        case  LAYOUT_QUOTETABEDITITEM: {
          if ("layout/quote_tab_edit_item_0".equals(tag)) {
            return new QuoteTabEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_tab_edit_item is invalid. Received: " + tag);
        }
        // Key 166, from R.layout.quote_tab_edit_pop: only "layout/quote_tab_edit_pop_0" passes.
        case  LAYOUT_QUOTETABEDITPOP: {
          if ("layout/quote_tab_edit_pop_0".equals(tag)) {
            return new QuoteTabEditPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_tab_edit_pop is invalid. Received: " + tag);
        }
        // Key 167, from R.layout.quote_trading_record_header: only
        // "layout/quote_trading_record_header_0" passes.
        case  LAYOUT_QUOTETRADINGRECORDHEADER: {
          if ("layout/quote_trading_record_header_0".equals(tag)) {
            return new QuoteTradingRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_trading_record_header is invalid. Received: " + tag);
        }
        // Key 168, from R.layout.quote_trading_record_item: only
        // "layout/quote_trading_record_item_0" passes.
        case  LAYOUT_QUOTETRADINGRECORDITEM: {
          if ("layout/quote_trading_record_item_0".equals(tag)) {
            return new QuoteTradingRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_trading_record_item is invalid. Received: " + tag);
        }
        // Key 169, from R.layout.quote_value_change_header: only
        // "layout/quote_value_change_header_0" passes.
        case  LAYOUT_QUOTEVALUECHANGEHEADER: {
          if ("layout/quote_value_change_header_0".equals(tag)) {
            return new QuoteValueChangeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_value_change_header is invalid. Received: " + tag);
        }
        // Key 170, last quote_ key: only "layout/quote_value_change_item_0" passes.
        case  LAYOUT_QUOTEVALUECHANGEITEM: {
          if ("layout/quote_value_change_item_0".equals(tag)) {
            return new QuoteValueChangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_value_change_item is invalid. Received: " + tag);
        }
        // Key 171, first setting_ key: only "layout/setting_about_header_0" passes.
        case  LAYOUT_SETTINGABOUTHEADER: {
          if ("layout/setting_about_header_0".equals(tag)) {
            return new SettingAboutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_header is invalid. Received: " + tag);
        }
        // Key 172, from R.layout.setting_activity_dialog: only "layout/setting_activity_dialog_0"
        // passes.
        case  LAYOUT_SETTINGACTIVITYDIALOG: {
          if ("layout/setting_activity_dialog_0".equals(tag)) {
            return new SettingActivityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_dialog is invalid. Received: " + tag);
        }
        // Key 173, from R.layout.setting_big_image: only "layout/setting_big_image_0" passes.
        case  LAYOUT_SETTINGBIGIMAGE: {
          if ("layout/setting_big_image_0".equals(tag)) {
            return new SettingBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_big_image is invalid. Received: " + tag);
        }
        // Key 174, from R.layout.setting_big_image_item: only "layout/setting_big_image_item_0"
        // passes.
        case  LAYOUT_SETTINGBIGIMAGEITEM: {
          if ("layout/setting_big_image_item_0".equals(tag)) {
            return new SettingBigImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_big_image_item is invalid. Received: " + tag);
        }
        // Key 175, from R.layout.setting_feedback: only "layout/setting_feedback_0" passes.
        case  LAYOUT_SETTINGFEEDBACK: {
          if ("layout/setting_feedback_0".equals(tag)) {
            return new SettingFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_feedback is invalid. Received: " + tag);
        }
        // Key 176, from R.layout.setting_feedback_item: only "layout/setting_feedback_item_0"
        // passes.
        case  LAYOUT_SETTINGFEEDBACKITEM: {
          if ("layout/setting_feedback_item_0".equals(tag)) {
            return new SettingFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_feedback_item is invalid. Received: " + tag);
        }
        // Key 177, from R.layout.setting_push: only "layout/setting_push_0" passes.
        case  LAYOUT_SETTINGPUSH: {
          if ("layout/setting_push_0".equals(tag)) {
            return new SettingPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_push is invalid. Received: " + tag);
        }
        // Key 178, from R.layout.setting_share_image: only "layout/setting_share_image_0" passes.
        case  LAYOUT_SETTINGSHAREIMAGE: {
          if ("layout/setting_share_image_0".equals(tag)) {
            return new SettingShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_share_image is invalid. Received: " + tag);
        }
        // Key 179, from R.layout.setting_share_image_bottom: only
        // "layout/setting_share_image_bottom_0" passes.
        case  LAYOUT_SETTINGSHAREIMAGEBOTTOM: {
          if ("layout/setting_share_image_bottom_0".equals(tag)) {
            return new SettingShareImageBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_share_image_bottom is invalid. Received: " + tag);
        }
        // Key 180, from R.layout.setting_splash: only "layout/setting_splash_0" passes.
        case  LAYOUT_SETTINGSPLASH: {
          if ("layout/setting_splash_0".equals(tag)) {
            return new SettingSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_splash is invalid. Received: " + tag);
        }
        // Key 181, last setting_ key: only "layout/setting_web_0" passes.
        case  LAYOUT_SETTINGWEB: {
          if ("layout/setting_web_0".equals(tag)) {
            return new SettingWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_web is invalid. Received: " + tag);
        }
        // Key 182, first square_ key: only "layout/square_comment_edit_dialog_0" passes.
        case  LAYOUT_SQUARECOMMENTEDITDIALOG: {
          if ("layout/square_comment_edit_dialog_0".equals(tag)) {
            return new SquareCommentEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_comment_edit_dialog is invalid. Received: " + tag);
        }
        // Key 183, from R.layout.square_discuss_edit: only "layout/square_discuss_edit_0" passes.
        case  LAYOUT_SQUAREDISCUSSEDIT: {
          if ("layout/square_discuss_edit_0".equals(tag)) {
            return new SquareDiscussEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_edit is invalid. Received: " + tag);
        }
        // Key 184, from R.layout.square_discuss_edit_img_item: only
        // "layout/square_discuss_edit_img_item_0" passes.
        case  LAYOUT_SQUAREDISCUSSEDITIMGITEM: {
          if ("layout/square_discuss_edit_img_item_0".equals(tag)) {
            return new SquareDiscussEditImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_edit_img_item is invalid. Received: " + tag);
        }
        // Key 185, from R.layout.square_discuss_share: only "layout/square_discuss_share_0"
        // passes.
        case  LAYOUT_SQUAREDISCUSSSHARE: {
          if ("layout/square_discuss_share_0".equals(tag)) {
            return new SquareDiscussShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_share is invalid. Received: " + tag);
        }
        // Key 186, from R.layout.square_discuss_share_item: only
        // "layout/square_discuss_share_item_0" passes.
        case  LAYOUT_SQUAREDISCUSSSHAREITEM: {
          if ("layout/square_discuss_share_item_0".equals(tag)) {
            return new SquareDiscussShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_share_item is invalid. Received: " + tag);
        }
        // Key 187, from R.layout.square_discuss_tweets_details_header: only
        // "layout/square_discuss_tweets_details_header_0" passes.
        case  LAYOUT_SQUAREDISCUSSTWEETSDETAILSHEADER: {
          if ("layout/square_discuss_tweets_details_header_0".equals(tag)) {
            return new SquareDiscussTweetsDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_tweets_details_header is invalid. Received: " + tag);
        }
        // Key 188, from R.layout.square_discuss_tweets_img_item: only
        // "layout/square_discuss_tweets_img_item_0" passes.
        case  LAYOUT_SQUAREDISCUSSTWEETSIMGITEM: {
          if ("layout/square_discuss_tweets_img_item_0".equals(tag)) {
            return new SquareDiscussTweetsImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_tweets_img_item is invalid. Received: " + tag);
        }
        // Key 189, from R.layout.square_discuss_tweets_item: only
        // "layout/square_discuss_tweets_item_0" passes.
        case  LAYOUT_SQUAREDISCUSSTWEETSITEM: {
          if ("layout/square_discuss_tweets_item_0".equals(tag)) {
            return new SquareDiscussTweetsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_discuss_tweets_item is invalid. Received: " + tag);
        }
        // Key 190, from R.layout.square_follow: only "layout/square_follow_0" passes.
        case  LAYOUT_SQUAREFOLLOW: {
          if ("layout/square_follow_0".equals(tag)) {
            return new SquareFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_follow is invalid. Received: " + tag);
        }
        // Key 191, from R.layout.square_follow_recommend_item: only
        // "layout/square_follow_recommend_item_0" passes.
        case  LAYOUT_SQUAREFOLLOWRECOMMENDITEM: {
          if ("layout/square_follow_recommend_item_0".equals(tag)) {
            return new SquareFollowRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_follow_recommend_item is invalid. Received: " + tag);
        }
        // Key 192, from R.layout.square_master_apply: only "layout/square_master_apply_0" passes.
        case  LAYOUT_SQUAREMASTERAPPLY: {
          if ("layout/square_master_apply_0".equals(tag)) {
            return new SquareMasterApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_apply is invalid. Received: " + tag);
        }
        // Key 193, from R.layout.square_master_details: only "layout/square_master_details_0"
        // passes.
        case  LAYOUT_SQUAREMASTERDETAILS: {
          if ("layout/square_master_details_0".equals(tag)) {
            return new SquareMasterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_details is invalid. Received: " + tag);
        }
        // Key 194, from R.layout.square_master_edit: only "layout/square_master_edit_0" passes.
        case  LAYOUT_SQUAREMASTEREDIT: {
          if ("layout/square_master_edit_0".equals(tag)) {
            return new SquareMasterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_edit is invalid. Received: " + tag);
        }
        // Key 195, from R.layout.square_master_fragment: only "layout/square_master_fragment_0"
        // passes.
        case  LAYOUT_SQUAREMASTERFRAGMENT: {
          if ("layout/square_master_fragment_0".equals(tag)) {
            return new SquareMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_fragment is invalid. Received: " + tag);
        }
        // Key 196, from R.layout.square_master_header: only "layout/square_master_header_0"
        // passes.
        case  LAYOUT_SQUAREMASTERHEADER: {
          if ("layout/square_master_header_0".equals(tag)) {
            return new SquareMasterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_header is invalid. Received: " + tag);
        }
        // Key 197, from R.layout.square_master_header_item: only
        // "layout/square_master_header_item_0" passes.
        case  LAYOUT_SQUAREMASTERHEADERITEM: {
          if ("layout/square_master_header_item_0".equals(tag)) {
            return new SquareMasterHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_header_item is invalid. Received: " + tag);
        }
        // Key 198, from R.layout.square_master_item: only "layout/square_master_item_0" passes.
        case  LAYOUT_SQUAREMASTERITEM: {
          if ("layout/square_master_item_0".equals(tag)) {
            return new SquareMasterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_item is invalid. Received: " + tag);
        }
        // Key 199, from R.layout.square_master_item_account: only
        // "layout/square_master_item_account_0" passes.
        case  LAYOUT_SQUAREMASTERITEMACCOUNT: {
          if ("layout/square_master_item_account_0".equals(tag)) {
            return new SquareMasterItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_item_account is invalid. Received: " + tag);
        }
        // Key 200, from R.layout.square_master_tweets_comment: only
        // "layout/square_master_tweets_comment_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSCOMMENT: {
          if ("layout/square_master_tweets_comment_0".equals(tag)) {
            return new SquareMasterTweetsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_comment is invalid. Received: " + tag);
        }
        // Key 201, from R.layout.square_master_tweets_comment_child_item: only
        // "layout/square_master_tweets_comment_child_item_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSCOMMENTCHILDITEM: {
          if ("layout/square_master_tweets_comment_child_item_0".equals(tag)) {
            return new SquareMasterTweetsCommentChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_comment_child_item is invalid. Received: " + tag);
        }
        // Key 202, from R.layout.square_master_tweets_comment_header: only
        // "layout/square_master_tweets_comment_header_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSCOMMENTHEADER: {
          if ("layout/square_master_tweets_comment_header_0".equals(tag)) {
            return new SquareMasterTweetsCommentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_comment_header is invalid. Received: " + tag);
        }
        // Key 203, from R.layout.square_master_tweets_comment_item: only
        // "layout/square_master_tweets_comment_item_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSCOMMENTITEM: {
          if ("layout/square_master_tweets_comment_item_0".equals(tag)) {
            return new SquareMasterTweetsCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_comment_item is invalid. Received: " + tag);
        }
        // Key 204, from R.layout.square_master_tweets_details: only
        // "layout/square_master_tweets_details_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSDETAILS: {
          if ("layout/square_master_tweets_details_0".equals(tag)) {
            return new SquareMasterTweetsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_details is invalid. Received: " + tag);
        }
        // Key 205, from R.layout.square_master_tweets_details_header: only
        // "layout/square_master_tweets_details_header_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSDETAILSHEADER: {
          if ("layout/square_master_tweets_details_header_0".equals(tag)) {
            return new SquareMasterTweetsDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_details_header is invalid. Received: " + tag);
        }
        // Key 206, from R.layout.square_master_tweets_details_pending: only
        // "layout/square_master_tweets_details_pending_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSDETAILSPENDING: {
          if ("layout/square_master_tweets_details_pending_0".equals(tag)) {
            return new SquareMasterTweetsDetailsPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_details_pending is invalid. Received: " + tag);
        }
        // Key 207, from R.layout.square_master_tweets_item: only
        // "layout/square_master_tweets_item_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSITEM: {
          if ("layout/square_master_tweets_item_0".equals(tag)) {
            return new SquareMasterTweetsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_item is invalid. Received: " + tag);
        }
        // Key 208, from R.layout.square_master_tweets_recommend_item: only
        // "layout/square_master_tweets_recommend_item_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSRECOMMENDITEM: {
          if ("layout/square_master_tweets_recommend_item_0".equals(tag)) {
            return new SquareMasterTweetsRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_recommend_item is invalid. Received: " + tag);
        }
        // Key 209, from R.layout.square_master_tweets_share: only
        // "layout/square_master_tweets_share_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSSHARE: {
          if ("layout/square_master_tweets_share_0".equals(tag)) {
            return new SquareMasterTweetsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_share is invalid. Received: " + tag);
        }
        // Key 210, from R.layout.square_master_tweets_tag_item: only
        // "layout/square_master_tweets_tag_item_0" passes.
        case  LAYOUT_SQUAREMASTERTWEETSTAGITEM: {
          if ("layout/square_master_tweets_tag_item_0".equals(tag)) {
            return new SquareMasterTweetsTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_master_tweets_tag_item is invalid. Received: " + tag);
        }
        // Key 211, last square_ key: only "layout/square_search_article_item_0" passes.
        case  LAYOUT_SQUARESEARCHARTICLEITEM: {
          if ("layout/square_search_article_item_0".equals(tag)) {
            return new SquareSearchArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for square_search_article_item is invalid. Received: " + tag);
        }
        // Key 212, from R.layout.test: only "layout/test_0" passes; "layout/test2_0" and the
        // others belong to keys 213 to 216.
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        // Key 213, from R.layout.test2: only "layout/test2_0" passes.
        case  LAYOUT_TEST2: {
          if ("layout/test2_0".equals(tag)) {
            return new Test2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test2 is invalid. Received: " + tag);
        }
        // Key 214, from R.layout.test3: only "layout/test3_0" passes.
        case  LAYOUT_TEST3: {
          if ("layout/test3_0".equals(tag)) {
            return new Test3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test3 is invalid. Received: " + tag);
        }
        // Key 215, from R.layout.test4: only "layout/test4_0" passes; the item layout at key 216
        // has its own tag.
        case  LAYOUT_TEST4: {
          if ("layout/test4_0".equals(tag)) {
            return new Test4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test4 is invalid. Received: " + tag);
        }
        // Key 216, from R.layout.test4_item: only "layout/test4_item_0" passes.
        case  LAYOUT_TEST4ITEM: {
          if ("layout/test4_item_0".equals(tag)) {
            return new Test4ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test4_item is invalid. Received: " + tag);
        }
        // Key 217, first trade_ key: only "layout/trade_aging_dialog_0" passes.
        case  LAYOUT_TRADEAGINGDIALOG: {
          if ("layout/trade_aging_dialog_0".equals(tag)) {
            return new TradeAgingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_aging_dialog is invalid. Received: " + tag);
        }
        // Key 218, from R.layout.trade_assets_activity: only "layout/trade_assets_activity_0"
        // passes.
        case  LAYOUT_TRADEASSETSACTIVITY: {
          if ("layout/trade_assets_activity_0".equals(tag)) {
            return new TradeAssetsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_activity is invalid. Received: " + tag);
        }
        // Key 219, from R.layout.trade_assets_bill: only "layout/trade_assets_bill_0" passes.
        case  LAYOUT_TRADEASSETSBILL: {
          if ("layout/trade_assets_bill_0".equals(tag)) {
            return new TradeAssetsBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_bill is invalid. Received: " + tag);
        }
        // Key 220, from R.layout.trade_assets_currency: only "layout/trade_assets_currency_0"
        // passes.
        case  LAYOUT_TRADEASSETSCURRENCY: {
          if ("layout/trade_assets_currency_0".equals(tag)) {
            return new TradeAssetsCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_currency is invalid. Received: " + tag);
        }
        // Key 221, from R.layout.trade_assets_currency_header: only
        // "layout/trade_assets_currency_header_0" passes.
        case  LAYOUT_TRADEASSETSCURRENCYHEADER: {
          if ("layout/trade_assets_currency_header_0".equals(tag)) {
            return new TradeAssetsCurrencyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_currency_header is invalid. Received: " + tag);
        }
        // Key 222, from R.layout.trade_assets_currency_item: only
        // "layout/trade_assets_currency_item_0" passes.
        case  LAYOUT_TRADEASSETSCURRENCYITEM: {
          if ("layout/trade_assets_currency_item_0".equals(tag)) {
            return new TradeAssetsCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_currency_item is invalid. Received: " + tag);
        }
        // Key 223, from R.layout.trade_assets_header: only "layout/trade_assets_header_0" passes.
        case  LAYOUT_TRADEASSETSHEADER: {
          if ("layout/trade_assets_header_0".equals(tag)) {
            return new TradeAssetsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_header is invalid. Received: " + tag);
        }
        // Key 224, from R.layout.trade_assets_item: only "layout/trade_assets_item_0" passes.
        case  LAYOUT_TRADEASSETSITEM: {
          if ("layout/trade_assets_item_0".equals(tag)) {
            return new TradeAssetsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_item is invalid. Received: " + tag);
        }
        // Key 225, from R.layout.trade_assets_recharge: only "layout/trade_assets_recharge_0"
        // passes.
        case  LAYOUT_TRADEASSETSRECHARGE: {
          if ("layout/trade_assets_recharge_0".equals(tag)) {
            return new TradeAssetsRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_recharge is invalid. Received: " + tag);
        }
        // Key 226, from R.layout.trade_assets_recharge_currency_dialog: only
        // "layout/trade_assets_recharge_currency_dialog_0" passes.
        case  LAYOUT_TRADEASSETSRECHARGECURRENCYDIALOG: {
          if ("layout/trade_assets_recharge_currency_dialog_0".equals(tag)) {
            return new TradeAssetsRechargeCurrencyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_recharge_currency_dialog is invalid. Received: " + tag);
        }
        // Key 227, from R.layout.trade_assets_recharge_currency_item: only
        // "layout/trade_assets_recharge_currency_item_0" passes.
        case  LAYOUT_TRADEASSETSRECHARGECURRENCYITEM: {
          if ("layout/trade_assets_recharge_currency_item_0".equals(tag)) {
            return new TradeAssetsRechargeCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_recharge_currency_item is invalid. Received: " + tag);
        }
        // Key 228, from R.layout.trade_assets_recharge_rule_item: only
        // "layout/trade_assets_recharge_rule_item_0" passes.
        case  LAYOUT_TRADEASSETSRECHARGERULEITEM: {
          if ("layout/trade_assets_recharge_rule_item_0".equals(tag)) {
            return new TradeAssetsRechargeRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_recharge_rule_item is invalid. Received: " + tag);
        }
        // Key 229, from R.layout.trade_assets_withdraw: only "layout/trade_assets_withdraw_0"
        // passes.
        case  LAYOUT_TRADEASSETSWITHDRAW: {
          if ("layout/trade_assets_withdraw_0".equals(tag)) {
            return new TradeAssetsWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_withdraw is invalid. Received: " + tag);
        }
        // Key 230, from R.layout.trade_assets_withdraw_address: only
        // "layout/trade_assets_withdraw_address_0" passes.
        case  LAYOUT_TRADEASSETSWITHDRAWADDRESS: {
          if ("layout/trade_assets_withdraw_address_0".equals(tag)) {
            return new TradeAssetsWithdrawAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_withdraw_address is invalid. Received: " + tag);
        }
        // Key 231, from R.layout.trade_assets_withdraw_address_edit: only
        // "layout/trade_assets_withdraw_address_edit_0" passes.
        case  LAYOUT_TRADEASSETSWITHDRAWADDRESSEDIT: {
          if ("layout/trade_assets_withdraw_address_edit_0".equals(tag)) {
            return new TradeAssetsWithdrawAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_withdraw_address_edit is invalid. Received: " + tag);
        }
        // Key 232, from R.layout.trade_assets_withdraw_address_item: only
        // "layout/trade_assets_withdraw_address_item_0" passes.
        case  LAYOUT_TRADEASSETSWITHDRAWADDRESSITEM: {
          if ("layout/trade_assets_withdraw_address_item_0".equals(tag)) {
            return new TradeAssetsWithdrawAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_assets_withdraw_address_item is invalid. Received: " + tag);
        }
        // Key 233, from R.layout.trade_depth_item: only "layout/trade_depth_item_0" passes.
        case  LAYOUT_TRADEDEPTHITEM: {
          if ("layout/trade_depth_item_0".equals(tag)) {
            return new TradeDepthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_depth_item is invalid. Received: " + tag);
        }
        // Key 234, from R.layout.trade_detail_header: only "layout/trade_detail_header_0" passes.
        case  LAYOUT_TRADEDETAILHEADER: {
          if ("layout/trade_detail_header_0".equals(tag)) {
            return new TradeDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_detail_header is invalid. Received: " + tag);
        }
        // Key 235, from R.layout.trade_detail_item: only "layout/trade_detail_item_0" passes.
        case  LAYOUT_TRADEDETAILITEM: {
          if ("layout/trade_detail_item_0".equals(tag)) {
            return new TradeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_detail_item is invalid. Received: " + tag);
        }
        // Key 236, from R.layout.trade_entrust_filter_pop: only
        // "layout/trade_entrust_filter_pop_0" passes.
        case  LAYOUT_TRADEENTRUSTFILTERPOP: {
          if ("layout/trade_entrust_filter_pop_0".equals(tag)) {
            return new TradeEntrustFilterPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_entrust_filter_pop is invalid. Received: " + tag);
        }
        // Key 237, from R.layout.trade_entrust_filter_pop_item: only
        // "layout/trade_entrust_filter_pop_item_0" passes.
        case  LAYOUT_TRADEENTRUSTFILTERPOPITEM: {
          if ("layout/trade_entrust_filter_pop_item_0".equals(tag)) {
            return new TradeEntrustFilterPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_entrust_filter_pop_item is invalid. Received: " + tag);
        }
        // Key 238, from R.layout.trade_entrust_item: only "layout/trade_entrust_item_0" passes.
        case  LAYOUT_TRADEENTRUSTITEM: {
          if ("layout/trade_entrust_item_0".equals(tag)) {
            return new TradeEntrustItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_entrust_item is invalid. Received: " + tag);
        }
        // Key 239, from R.layout.trade_fragment: only "layout/trade_fragment_0" passes.
        case  LAYOUT_TRADEFRAGMENT: {
          if ("layout/trade_fragment_0".equals(tag)) {
            return new TradeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment is invalid. Received: " + tag);
        }
        // Key 240, from R.layout.trade_fragment_header: only "layout/trade_fragment_header_0"
        // passes.
        case  LAYOUT_TRADEFRAGMENTHEADER: {
          if ("layout/trade_fragment_header_0".equals(tag)) {
            return new TradeFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_header is invalid. Received: " + tag);
        }
        // Key 241, from R.layout.trade_market_header: only "layout/trade_market_header_0" passes.
        case  LAYOUT_TRADEMARKETHEADER: {
          if ("layout/trade_market_header_0".equals(tag)) {
            return new TradeMarketHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_market_header is invalid. Received: " + tag);
        }
        // Key 242, from R.layout.trade_market_item: only "layout/trade_market_item_0" passes.
        case  LAYOUT_TRADEMARKETITEM: {
          if ("layout/trade_market_item_0".equals(tag)) {
            return new TradeMarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_market_item is invalid. Received: " + tag);
        }
        // Key 243, last trade_ key: only "layout/trade_market_pop_0" passes.
        case  LAYOUT_TRADEMARKETPOP: {
          if ("layout/trade_market_pop_0".equals(tag)) {
            return new TradeMarketPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_market_pop is invalid. Received: " + tag);
        }
        // Key 244, first widget_ key: only "layout/widget_bottom_menu_item_0" passes.
        case  LAYOUT_WIDGETBOTTOMMENUITEM: {
          if ("layout/widget_bottom_menu_item_0".equals(tag)) {
            return new WidgetBottomMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_menu_item is invalid. Received: " + tag);
        }
        // Key 245, from R.layout.widget_dialog_alert: only "layout/widget_dialog_alert_0" passes.
        case  LAYOUT_WIDGETDIALOGALERT: {
          if ("layout/widget_dialog_alert_0".equals(tag)) {
            return new WidgetDialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_alert is invalid. Received: " + tag);
        }
        // Key 246, from R.layout.widget_dialog_loading: only "layout/widget_dialog_loading_0"
        // passes.
        case  LAYOUT_WIDGETDIALOGLOADING: {
          if ("layout/widget_dialog_loading_0".equals(tag)) {
            return new WidgetDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_loading is invalid. Received: " + tag);
        }
        // Key 247, from R.layout.widget_list_item_temp: only "layout/widget_list_item_temp_0"
        // passes.
        case  LAYOUT_WIDGETLISTITEMTEMP: {
          if ("layout/widget_list_item_temp_0".equals(tag)) {
            return new WidgetListItemTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_list_item_temp is invalid. Received: " + tag);
        }
        // Key 248, from R.layout.widget_pager: only "layout/widget_pager_0" passes.
        case  LAYOUT_WIDGETPAGER: {
          if ("layout/widget_pager_0".equals(tag)) {
            return new WidgetPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_pager is invalid. Received: " + tag);
        }
        // Key 249, the last case: only "layout/widget_toast_temp_0" passes; a mismatch throws
        // naming widget_toast_temp.
        case  LAYOUT_WIDGETTOASTTEMP: {
          if ("layout/widget_toast_temp_0".equals(tag)) {
            return new WidgetToastTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_toast_temp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above returns or throws; a null result
    // tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root form. A null or empty array gives null; for a known layout the first view must have
   * a tag. No case builds a binding here, so every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for a valid view array.
    if (views == null || views.length == 0) {
      // Returning before the lookup also keeps views[0] from being read on an empty array, which
      // would throw ArrayIndexOutOfBoundsException.
      return null;
    }
    // Uses the same table as the single-view form, so key 0 again means the layout is not one of
    // the 249.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; foreign ids fall straight through to null.
    if (localizedLayoutId > 0) {
      // Check that the first view has a tag.
      final Object tag = views[0].getTag();
      // Only views[0] is checked; tags on later roots are never read.
      if(tag == null) {
        // The same RuntimeException as the single-view form, so an untagged root fails the same
        // way whichever form is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check passes, no binding is constructed for any layout, and null is returned.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Both null and unknown tags give 0, so
   * callers cannot tell the two apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null come back as 0 rather
    // than as a lookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup initialises that class and runs its static block.
    // Example: "layout/account_login_0" gives R.layout.account_login, while
    // "layout/account_login_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the miss is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, or null for any id outside 0 to 17, since
   * SparseArray.get returns null on a miss. Example: 14 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access initialises InnerBrLookup, so its table is built only when a name is first
    // requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list with two new mapper instances is built on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the kline module's mapper, whose package also holds the binding
    // class used for key 62.
    result.add(new kline.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable id to name table; as a static nested class it is initialised only
   * on first use from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized to 18 for ids 0 through 17, each of which is put exactly once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", the first entry; the rest run without gaps up to 17.
      sKeys.put(0, "_all");
      // Id 1 is "item"; convertBrIdToString(1) returns this string.
      sKeys.put(1, "item");
      // Ids 2 and 3 form a pair of flag names, "delEnable" and "addEnable".
      sKeys.put(2, "delEnable");
      sKeys.put(3, "addEnable");
      sKeys.put(4, "value");
      // Ids 5, 10 and 13 are the three names ending in "CountExt"; each has its own id.
      sKeys.put(5, "upCountExt");
      // Ids 6 and 15 are "downSelected" and "upSelected", kept apart by id.
      sKeys.put(6, "downSelected");
      sKeys.put(7, "followStateExt");
      sKeys.put(8, "iscollect");
      sKeys.put(9, "isfocus");
      sKeys.put(10, "downCountExt");
      // Id 11 is stored under its one-letter name as it stands.
      sKeys.put(11, "t");
      sKeys.put(12, "islike");
      sKeys.put(13, "likeCountExt");
      sKeys.put(14, "vm");
      sKeys.put(15, "upSelected");
      sKeys.put(16, "checked");
      // Id 17, "category", is the highest id; 18 or above returns null.
      sKeys.put(17, "category");
    }
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. Built on first access, and each tag
   * here must equal the one the matching switch case compares against, or getLayoutId and
   * getDataBinder would disagree for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 249, one slot per layout; a repeated tag would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Each tag is "layout/" plus a name plus "_0"; the value is the resource id, not the private
      // key. Example: "layout/account_activity_0" gives R.layout.account_activity, which the other
      // table maps to 1.
      sKeys.put("layout/account_activity_0", R.layout.account_activity);
      sKeys.put("layout/account_center_0", R.layout.account_center);
      sKeys.put("layout/account_collection_0", R.layout.account_collection);
      sKeys.put("layout/account_func_item_0", R.layout.account_func_item);
      sKeys.put("layout/account_google_auth_0", R.layout.account_google_auth);
      sKeys.put("layout/account_google_auth_dialog_0", R.layout.account_google_auth_dialog);
      sKeys.put("layout/account_google_auth_edit_0", R.layout.account_google_auth_edit);
      sKeys.put("layout/account_login_0", R.layout.account_login);
      sKeys.put("layout/account_login_test_0", R.layout.account_login_test);
      sKeys.put("layout/account_notice_comment_0", R.layout.account_notice_comment);
      sKeys.put("layout/account_notice_comment_item_0", R.layout.account_notice_comment_item);
      sKeys.put("layout/account_notice_item_0", R.layout.account_notice_item);
      sKeys.put("layout/account_notice_system_item_0", R.layout.account_notice_system_item);
      sKeys.put("layout/account_register_0", R.layout.account_register);
      sKeys.put("layout/account_retrieve_pass_0", R.layout.account_retrieve_pass);
      sKeys.put("layout/account_security_auth_dialog_0", R.layout.account_security_auth_dialog);
      sKeys.put("layout/account_security_item_0", R.layout.account_security_item);
      sKeys.put("layout/account_security_pass_0", R.layout.account_security_pass);
      // The two set_pass tags differ only by "_s", so each maps to its own resource.
      sKeys.put("layout/account_set_pass_0", R.layout.account_set_pass);
      sKeys.put("layout/account_set_pass_s_0", R.layout.account_set_pass_s);
      sKeys.put("layout/account_update_name_sign_0", R.layout.account_update_name_sign);
      sKeys.put("layout/account_verity_code_0", R.layout.account_verity_code);
      // The hot_ tags start here, matching keys 23 to 49.
      sKeys.put("layout/hot_article_details_header_0", R.layout.hot_article_details_header);
      sKeys.put("layout/hot_article_header_0", R.layout.hot_article_header);
      sKeys.put("layout/hot_article_header_item_0", R.layout.hot_article_header_item);
      sKeys.put("layout/hot_article_list_item_0", R.layout.hot_article_list_item);
      sKeys.put("layout/hot_calendar_details_0", R.layout.hot_calendar_details);
      sKeys.put("layout/hot_calendar_details_item_0", R.layout.hot_calendar_details_item);
      sKeys.put("layout/hot_calendar_grid_0", R.layout.hot_calendar_grid);
      sKeys.put("layout/hot_calendar_grid_item_0", R.layout.hot_calendar_grid_item);
      sKeys.put("layout/hot_calendar_grid_sub_0", R.layout.hot_calendar_grid_sub);
      sKeys.put("layout/hot_calendar_grid_weekday_item_0", R.layout.hot_calendar_grid_weekday_item);
      sKeys.put("layout/hot_calendar_list_0", R.layout.hot_calendar_list);
      sKeys.put("layout/hot_calendar_list_item_0", R.layout.hot_calendar_list_item);
      sKeys.put("layout/hot_calendar_share_0", R.layout.hot_calendar_share);
      sKeys.put("layout/hot_coin_news_item_0", R.layout.hot_coin_news_item);
      sKeys.put("layout/hot_flash_details_0", R.layout.hot_flash_details);
      // This tag keeps the double underscore of the resource name, the same string key 38's case
      // expects.
      sKeys.put("layout/hot_flash_list__tag_0", R.layout.hot_flash_list__tag);
      sKeys.put("layout/hot_flash_list_item_0", R.layout.hot_flash_list_item);
      sKeys.put("layout/hot_flash_list_item_quote_0", R.layout.hot_flash_list_item_quote);
      sKeys.put("layout/hot_flash_share_0", R.layout.hot_flash_share);
      sKeys.put("layout/hot_notice_fragment_0", R.layout.hot_notice_fragment);
      sKeys.put("layout/hot_notice_list_item_0", R.layout.hot_notice_list_item);
      sKeys.put("layout/hot_notice_pop_0", R.layout.hot_notice_pop);
      sKeys.put("layout/hot_notice_pop_item_0", R.layout.hot_notice_pop_item);
      sKeys.put("layout/hot_search_history_fragment_0", R.layout.hot_search_history_fragment);
      sKeys.put("layout/hot_search_history_item_0", R.layout.hot_search_history_item);
      sKeys.put("layout/hot_wt_list_item_0", R.layout.hot_wt_list_item);
      sKeys.put("layout/hot_wt_list_item_img_0", R.layout.hot_wt_list_item_img);
      // The index_ tags start here, matching keys 50 to 61.
      sKeys.put("layout/index_fragment_0", R.layout.index_fragment);
      sKeys.put("layout/index_fragment_banner_item_0", R.layout.index_fragment_banner_item);
      sKeys.put("layout/index_fragment_func_item_0", R.layout.index_fragment_func_item);
      sKeys.put("layout/index_fragment_header_0", R.layout.index_fragment_header);
      sKeys.put("layout/index_fragment_market_item_0", R.layout.index_fragment_market_item);
      sKeys.put("layout/index_fragment_newest_item_0", R.layout.index_fragment_newest_item);
      sKeys.put("layout/index_search_activity_0", R.layout.index_search_activity);
      sKeys.put("layout/index_search_complex_item_0", R.layout.index_search_complex_item);
      sKeys.put("layout/index_search_pair_fragment_0", R.layout.index_search_pair_fragment);
      sKeys.put("layout/index_search_pair_pricing_item_0", R.layout.index_search_pair_pricing_item);
      sKeys.put("layout/index_search_platform_item_0", R.layout.index_search_platform_item);
      sKeys.put("layout/index_search_quote_hot_item_0", R.layout.index_search_quote_hot_item);
      // The tag string here names a different resource than the value stored;
      // getLayoutId("layout/layout_sample_0") returns key 62's resource, matching the switch case
      // for key 62.
      sKeys.put("layout/layout_sample_0", R.layout.layout_gavin);
      sKeys.put("layout/layout_holder_0", R.layout.layout_holder);
      sKeys.put("layout/layout_recycler_0", R.layout.layout_recycler);
      sKeys.put("layout/layout_refresh_recycler_0", R.layout.layout_refresh_recycler);
      sKeys.put("layout/layout_tab_pager_0", R.layout.layout_tab_pager);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_holder_0", R.layout.layout_toolbar_holder);
      sKeys.put("layout/layout_toolbar_recycler_0", R.layout.layout_toolbar_recycler);
      sKeys.put("layout/layout_toolbar_tab_0", R.layout.layout_toolbar_tab);
      // "layout/main_activity_0" maps to the resource under key 71.
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      // The quote_ tags start here, matching keys 72 to 170.
      sKeys.put("layout/quote_alert_active_item_0", R.layout.quote_alert_active_item);
      sKeys.put("layout/quote_alert_cycle_0", R.layout.quote_alert_cycle);
      sKeys.put("layout/quote_alert_exchange_item_0", R.layout.quote_alert_exchange_item);
      sKeys.put("layout/quote_alert_list_active_item_0", R.layout.quote_alert_list_active_item);
      sKeys.put("layout/quote_alert_list_history_item_0", R.layout.quote_alert_list_history_item);
      sKeys.put("layout/quote_alert_platform_header_0", R.layout.quote_alert_platform_header);
      sKeys.put("layout/quote_alert_rate_pop_0", R.layout.quote_alert_rate_pop);
      sKeys.put("layout/quote_alert_setting_activity_0", R.layout.quote_alert_setting_activity);
      sKeys.put("layout/quote_alert_setting_item_0", R.layout.quote_alert_setting_item);
      sKeys.put("layout/quote_coin_fund_0", R.layout.quote_coin_fund);
      sKeys.put("layout/quote_coin_fund_header_0", R.layout.quote_coin_fund_header);
      sKeys.put("layout/quote_coin_fund_item_0", R.layout.quote_coin_fund_item);
      sKeys.put("layout/quote_coin_intro_0", R.layout.quote_coin_intro);
      sKeys.put("layout/quote_complex_fragment_0", R.layout.quote_complex_fragment);
      sKeys.put("layout/quote_concept_details_0", R.layout.quote_concept_details);
      sKeys.put("layout/quote_concept_details_header_0", R.layout.quote_concept_details_header);
      sKeys.put("layout/quote_concept_fragment_0", R.layout.quote_concept_fragment);
      sKeys.put("layout/quote_concept_fund_0", R.layout.quote_concept_fund);
      sKeys.put("layout/quote_concept_fund_item_0", R.layout.quote_concept_fund_item);
      sKeys.put("layout/quote_concept_header_0", R.layout.quote_concept_header);
      sKeys.put("layout/quote_concept_hot_item_0", R.layout.quote_concept_hot_item);
      sKeys.put("layout/quote_concept_item_0", R.layout.quote_concept_item);
      sKeys.put("layout/quote_contract_bomb_header_0", R.layout.quote_contract_bomb_header);
      sKeys.put("layout/quote_contract_bomb_header_item_0", R.layout.quote_contract_bomb_header_item);
      sKeys.put("layout/quote_contract_bomb_item_0", R.layout.quote_contract_bomb_item);
      sKeys.put("layout/quote_contract_bomb_tag_0", R.layout.quote_contract_bomb_tag);
      sKeys.put("layout/quote_contract_hold_item_0", R.layout.quote_contract_hold_item);
      sKeys.put("layout/quote_contract_hold_sub_0", R.layout.quote_contract_hold_sub);
      sKeys.put("layout/quote_currency_activity_0", R.layout.quote_currency_activity);
      sKeys.put("layout/quote_currency_header_0", R.layout.quote_currency_header);
      sKeys.put("layout/quote_depth_fragment_0", R.layout.quote_depth_fragment);
      sKeys.put("layout/quote_depth_item_0", R.layout.quote_depth_item);
      sKeys.put("layout/quote_dist_header_0", R.layout.quote_dist_header);
      sKeys.put("layout/quote_dist_item_0", R.layout.quote_dist_item);
      sKeys.put("layout/quote_floating_alpha_0", R.layout.quote_floating_alpha);
      sKeys.put("layout/quote_floating_item_0", R.layout.quote_floating_item);
      sKeys.put("layout/quote_fragment_0", R.layout.quote_fragment);
      sKeys.put("layout/quote_fund_fragment_0", R.layout.quote_fund_fragment);
      sKeys.put("layout/quote_fund_item_0", R.layout.quote_fund_item);
      sKeys.put("layout/quote_fund_range_item_0", R.layout.quote_fund_range_item);
      sKeys.put("layout/quote_fund_sub_fragment_0", R.layout.quote_fund_sub_fragment);
      sKeys.put("layout/quote_index_detail_activity_0", R.layout.quote_index_detail_activity);
      sKeys.put("layout/quote_index_detail_item_0", R.layout.quote_index_detail_item);
      sKeys.put("layout/quote_index_item_0", R.layout.quote_index_item);
      sKeys.put("layout/quote_index_pop_0", R.layout.quote_index_pop);
      sKeys.put("layout/quote_index_setting_footer_0", R.layout.quote_index_setting_footer);
      sKeys.put("layout/quote_index_setting_item_0", R.layout.quote_index_setting_item);
      sKeys.put("layout/quote_kline_activity_0", R.layout.quote_kline_activity);
      sKeys.put("layout/quote_kline_activity_currency_0", R.layout.quote_kline_activity_currency);
      sKeys.put("layout/quote_kline_fragment_0", R.layout.quote_kline_fragment);
      sKeys.put("layout/quote_kline_fragment_currency_0", R.layout.quote_kline_fragment_currency);
      sKeys.put("layout/quote_kline_setting_pop_0", R.layout.quote_kline_setting_pop);
      sKeys.put("layout/quote_kline_tab_item_0", R.layout.quote_kline_tab_item);
      sKeys.put("layout/quote_list_footer_0", R.layout.quote_list_footer);
      sKeys.put("layout/quote_list_header_0", R.layout.quote_list_header);
      sKeys.put("layout/quote_list_item_0", R.layout.quote_list_item);
      // The "_simple" and "_simple_bak" tags map to separate resources, keys 128 and 129.
      sKeys.put("layout/quote_list_item_simple_0", R.layout.quote_list_item_simple);
      sKeys.put("layout/quote_list_item_simple_bak_0", R.layout.quote_list_item_simple_bak);
      sKeys.put("layout/quote_list_limit_item_0", R.layout.quote_list_limit_item);
      sKeys.put("layout/quote_optional_add_0", R.layout.quote_optional_add);
      sKeys.put("layout/quote_optional_edit_0", R.layout.quote_optional_edit);
      sKeys.put("layout/quote_optional_edit_header_0", R.layout.quote_optional_edit_header);
      sKeys.put("layout/quote_optional_edit_item_0", R.layout.quote_optional_edit_item);
      sKeys.put("layout/quote_optional_fragment_0", R.layout.quote_optional_fragment);
      sKeys.put("layout/quote_outside_price_header_0", R.layout.quote_outside_price_header);
      sKeys.put("layout/quote_outside_price_header_item_0", R.layout.quote_outside_price_header_item);
      sKeys.put("layout/quote_outside_price_item_0", R.layout.quote_outside_price_item);
      sKeys.put("layout/quote_outside_price_item_sub_0", R.layout.quote_outside_price_item_sub);
      sKeys.put("layout/quote_pair_activity_0", R.layout.quote_pair_activity);
      sKeys.put("layout/quote_pair_depth_item_0", R.layout.quote_pair_depth_item);
      sKeys.put("layout/quote_pair_depth_pop_0", R.layout.quote_pair_depth_pop);
      sKeys.put("layout/quote_pair_dialog_0", R.layout.quote_pair_dialog);
      sKeys.put("layout/quote_pair_header_0", R.layout.quote_pair_header);
      sKeys.put("layout/quote_platform_activity_0", R.layout.quote_platform_activity);
      sKeys.put("layout/quote_platform_all_0", R.layout.quote_platform_all);
      sKeys.put("layout/quote_platform_complex_header_0", R.layout.quote_platform_complex_header);
      sKeys.put("layout/quote_platform_header_0", R.layout.quote_platform_header);
      sKeys.put("layout/quote_platform_item_0", R.layout.quote_platform_item);
      sKeys.put("layout/quote_platform_tab_0", R.layout.quote_platform_tab);
      sKeys.put("layout/quote_share_0", R.layout.quote_share);
      sKeys.put("layout/quote_stare_edit_item_0", R.layout.quote_stare_edit_item);
      sKeys.put("layout/quote_stare_edit_item_sub_0", R.layout.quote_stare_edit_item_sub);
      sKeys.put("layout/quote_stare_fragment_0", R.layout.quote_stare_fragment);
      sKeys.put("layout/quote_stare_item_0", R.layout.quote_stare_item);
      sKeys.put("layout/quote_stare_pair_0", R.layout.quote_stare_pair);
      sKeys.put("layout/quote_stare_pair_header_0", R.layout.quote_stare_pair_header);
      sKeys.put("layout/quote_stare_pop_item_0", R.layout.quote_stare_pop_item);
      sKeys.put("layout/quote_stare_setting_0", R.layout.quote_stare_setting);
      sKeys.put("layout/quote_stare_setting_header_0", R.layout.quote_stare_setting_header);
      sKeys.put("layout/quote_stare_setting_help_item_0", R.layout.quote_stare_setting_help_item);
      sKeys.put("layout/quote_stare_setting_item_0", R.layout.quote_stare_setting_item);
      sKeys.put("layout/quote_tab_edit_footer_0", R.layout.quote_tab_edit_footer);
      sKeys.put("layout/quote_tab_edit_header_0", R.layout.quote_tab_edit_header);
      sKeys.put("layout/quote_tab_edit_item_0", R.layout.quote_tab_edit_item);
      sKeys.put("layout/quote_tab_edit_pop_0", R.layout.quote_tab_edit_pop);
      sKeys.put("layout/quote_trading_record_header_0", R.layout.quote_trading_record_header);
      sKeys.put("layout/quote_trading_record_item_0", R.layout.quote_trading_record_item);
      sKeys.put("layout/quote_value_change_header_0", R.layout.quote_value_change_header);
      sKeys.put("layout/quote_value_change_item_0", R.layout.quote_value_change_item);
      // The setting_ tags start here, matching keys 171 to 181.
      sKeys.put("layout/setting_about_header_0", R.layout.setting_about_header);
      sKeys.put("layout/setting_activity_dialog_0", R.layout.setting_activity_dialog);
      sKeys.put("layout/setting_big_image_0", R.layout.setting_big_image);
      sKeys.put("layout/setting_big_image_item_0", R.layout.setting_big_image_item);
      sKeys.put("layout/setting_feedback_0", R.layout.setting_feedback);
      sKeys.put("layout/setting_feedback_item_0", R.layout.setting_feedback_item);
      sKeys.put("layout/setting_push_0", R.layout.setting_push);
      sKeys.put("layout/setting_share_image_0", R.layout.setting_share_image);
      sKeys.put("layout/setting_share_image_bottom_0", R.layout.setting_share_image_bottom);
      sKeys.put("layout/setting_splash_0", R.layout.setting_splash);
      sKeys.put("layout/setting_web_0", R.layout.setting_web);
      // The square_ tags start here, matching keys 182 to 211.
      sKeys.put("layout/square_comment_edit_dialog_0", R.layout.square_comment_edit_dialog);
      sKeys.put("layout/square_discuss_edit_0", R.layout.square_discuss_edit);
      sKeys.put("layout/square_discuss_edit_img_item_0", R.layout.square_discuss_edit_img_item);
      sKeys.put("layout/square_discuss_share_0", R.layout.square_discuss_share);
      sKeys.put("layout/square_discuss_share_item_0", R.layout.square_discuss_share_item);
      sKeys.put("layout/square_discuss_tweets_details_header_0", R.layout.square_discuss_tweets_details_header);
      sKeys.put("layout/square_discuss_tweets_img_item_0", R.layout.square_discuss_tweets_img_item);
      sKeys.put("layout/square_discuss_tweets_item_0", R.layout.square_discuss_tweets_item);
      sKeys.put("layout/square_follow_0", R.layout.square_follow);
      sKeys.put("layout/square_follow_recommend_item_0", R.layout.square_follow_recommend_item);
      sKeys.put("layout/square_master_apply_0", R.layout.square_master_apply);
      sKeys.put("layout/square_master_details_0", R.layout.square_master_details);
      sKeys.put("layout/square_master_edit_0", R.layout.square_master_edit);
      sKeys.put("layout/square_master_fragment_0", R.layout.square_master_fragment);
      sKeys.put("layout/square_master_header_0", R.layout.square_master_header);
      sKeys.put("layout/square_master_header_item_0", R.layout.square_master_header_item);
      sKeys.put("layout/square_master_item_0", R.layout.square_master_item);
      sKeys.put("layout/square_master_item_account_0", R.layout.square_master_item_account);
      sKeys.put("layout/square_master_tweets_comment_0", R.layout.square_master_tweets_comment);
      sKeys.put("layout/square_master_tweets_comment_child_item_0", R.layout.square_master_tweets_comment_child_item);
      sKeys.put("layout/square_master_tweets_comment_header_0", R.layout.square_master_tweets_comment_header);
      sKeys.put("layout/square_master_tweets_comment_item_0", R.layout.square_master_tweets_comment_item);
      sKeys.put("layout/square_master_tweets_details_0", R.layout.square_master_tweets_details);
      sKeys.put("layout/square_master_tweets_details_header_0", R.layout.square_master_tweets_details_header);
      sKeys.put("layout/square_master_tweets_details_pending_0", R.layout.square_master_tweets_details_pending);
      sKeys.put("layout/square_master_tweets_item_0", R.layout.square_master_tweets_item);
      sKeys.put("layout/square_master_tweets_recommend_item_0", R.layout.square_master_tweets_recommend_item);
      sKeys.put("layout/square_master_tweets_share_0", R.layout.square_master_tweets_share);
      sKeys.put("layout/square_master_tweets_tag_item_0", R.layout.square_master_tweets_tag_item);
      sKeys.put("layout/square_search_article_item_0", R.layout.square_search_article_item);
      // The test tags map to the resources under keys 212 to 216.
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/test2_0", R.layout.test2);
      sKeys.put("layout/test3_0", R.layout.test3);
      sKeys.put("layout/test4_0", R.layout.test4);
      sKeys.put("layout/test4_item_0", R.layout.test4_item);
      // The trade_ tags start here, matching keys 217 to 243.
      sKeys.put("layout/trade_aging_dialog_0", R.layout.trade_aging_dialog);
      sKeys.put("layout/trade_assets_activity_0", R.layout.trade_assets_activity);
      sKeys.put("layout/trade_assets_bill_0", R.layout.trade_assets_bill);
      sKeys.put("layout/trade_assets_currency_0", R.layout.trade_assets_currency);
      sKeys.put("layout/trade_assets_currency_header_0", R.layout.trade_assets_currency_header);
      sKeys.put("layout/trade_assets_currency_item_0", R.layout.trade_assets_currency_item);
      sKeys.put("layout/trade_assets_header_0", R.layout.trade_assets_header);
      sKeys.put("layout/trade_assets_item_0", R.layout.trade_assets_item);
      sKeys.put("layout/trade_assets_recharge_0", R.layout.trade_assets_recharge);
      sKeys.put("layout/trade_assets_recharge_currency_dialog_0", R.layout.trade_assets_recharge_currency_dialog);
      sKeys.put("layout/trade_assets_recharge_currency_item_0", R.layout.trade_assets_recharge_currency_item);
      sKeys.put("layout/trade_assets_recharge_rule_item_0", R.layout.trade_assets_recharge_rule_item);
      sKeys.put("layout/trade_assets_withdraw_0", R.layout.trade_assets_withdraw);
      sKeys.put("layout/trade_assets_withdraw_address_0", R.layout.trade_assets_withdraw_address);
      sKeys.put("layout/trade_assets_withdraw_address_edit_0", R.layout.trade_assets_withdraw_address_edit);
      sKeys.put("layout/trade_assets_withdraw_address_item_0", R.layout.trade_assets_withdraw_address_item);
      sKeys.put("layout/trade_depth_item_0", R.layout.trade_depth_item);
      sKeys.put("layout/trade_detail_header_0", R.layout.trade_detail_header);
      sKeys.put("layout/trade_detail_item_0", R.layout.trade_detail_item);
      sKeys.put("layout/trade_entrust_filter_pop_0", R.layout.trade_entrust_filter_pop);
      sKeys.put("layout/trade_entrust_filter_pop_item_0", R.layout.trade_entrust_filter_pop_item);
      sKeys.put("layout/trade_entrust_item_0", R.layout.trade_entrust_item);
      sKeys.put("layout/trade_fragment_0", R.layout.trade_fragment);
      sKeys.put("layout/trade_fragment_header_0", R.layout.trade_fragment_header);
      sKeys.put("layout/trade_market_header_0", R.layout.trade_market_header);
      sKeys.put("layout/trade_market_item_0", R.layout.trade_market_item);
      sKeys.put("layout/trade_market_pop_0", R.layout.trade_market_pop);
      // The widget_ tags start here, matching keys 244 to 249.
      sKeys.put("layout/widget_bottom_menu_item_0", R.layout.widget_bottom_menu_item);
      sKeys.put("layout/widget_dialog_alert_0", R.layout.widget_dialog_alert);
      sKeys.put("layout/widget_dialog_loading_0", R.layout.widget_dialog_loading);
      sKeys.put("layout/widget_list_item_temp_0", R.layout.widget_list_item_temp);
      sKeys.put("layout/widget_pager_0", R.layout.widget_pager);
      // Last entry; the map now holds 249 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/widget_toast_temp_0", R.layout.widget_toast_temp);
    }
  }
}
