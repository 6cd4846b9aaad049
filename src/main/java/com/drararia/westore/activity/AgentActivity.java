/*
 * Shows one screen from a large set, picked by an integer code in the launching intent.
 * createIntent stores the code under EXTRA_FRAGMENT and adds EXTRA_SHOW_BACK. onCreate reads the
 * code, builds the matching ContentFragment in one switch, hands it every intent extra and shows
 * it through the inherited showFragment. An unknown or missing code finishes the activity. The
 * chosen fragment is kept in a field so that later key presses and window focus changes can be
 * passed on to it.
 */
package com.drararia.westore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.drararia.westore.ContentFragment;
import com.drararia.westore.DoActivity;
import com.drararia.westore.activity.account.AccountBindFragment;
import com.drararia.westore.activity.account.LoginRegisterFragment;
import com.drararia.westore.activity.account.AddVipFragment;
import com.drararia.westore.activity.account.AddressListFragment;
import com.drararia.westore.activity.account.BusinessInfoFragment;
import com.drararia.westore.activity.account.CouponFragment;
import com.drararia.westore.activity.account.CustomerDetailFragment;
import com.drararia.westore.activity.account.CustomerListFragment;
import com.drararia.westore.activity.account.CustomerXiaManageFragment;
import com.drararia.westore.activity.account.ExpressFragment;
import com.drararia.westore.activity.account.FeedbackFragment;
import com.drararia.westore.activity.account.ForgetBusinessPasswordFragment;
import com.drararia.westore.activity.account.ForgetPasswordFragment;
import com.drararia.westore.activity.account.FriendInviteFragment;
import com.drararia.westore.activity.account.GesturePasswordFragment;
import com.drararia.westore.activity.account.HistoryTicketFragment;
import com.drararia.westore.activity.account.InviteMemberFragment;
import com.drararia.westore.activity.account.LogisticsActivity;
import com.drararia.westore.activity.account.PartnerStatsFragment;
import com.drararia.westore.activity.account.PasswordManagerFragment;
import com.drararia.westore.activity.account.PhotoPickerFragment;
import com.drararia.westore.activity.account.ProductInfoFragment;
import com.drararia.westore.activity.account.ResetBusinessPasswordFragment;
import com.drararia.westore.activity.account.SetBusinessPasswordFragment;
import com.drararia.westore.activity.account.ShopCouponFragment;
import com.drararia.westore.activity.account.ShopInfoFragment;
import com.drararia.westore.activity.account.SettingPasswordFragment;

import app.agent.wealth.AccountRechargeFragment;
import app.agent.wealth.BillFragment;
import app.agent.wealth.BillSummaryFragment;
import app.agent.wealth.WealthFragment;
import app.agent.wealth.WithdrawConfirmFragment;
import app.goods.GoodClassFragment;
import app.goods.GoodsClassAddListFragment;
import app.goods.GoodsClassifyFragment;
import app.goods.GoodsEditFragment;
import app.goods.GoodsListFragment;
import app.goods.GoodsManageFragment;
import app.goods.GoodsManageFragment2;
import app.goods.GoodsPreviewFragment;
import app.goods.GoodsSearchFragment;
import app.goods.shop.GoodsShopFragment;
import app.function.FunctionMoreFragment;
import app.function.HomeFragment;
import app.help.HelpArticleFragment;
import app.help.HelpCentreFragment;
import app.home.BrandFragment;
import app.home.CategoryFragment;
import app.home.CategoryFragment2;
import app.home.ProductListFragment;
import app.home.SpecialGoodsFragment;
import app.member.CustomerManageFragment;
import app.member.MemberFragment;
import app.member.ShoppingCartFragment;
import app.member.MemberSearchFragment;
import app.member.MemberSelectFragment;
import app.member.OrderSearchFragment;
import app.member.OrderStatueFragment;
import app.member.OrderTabFragment;
import app.member.PartnerSearchFragment;
import app.member.PartnerSearchFragment2;
import app.member.PaymentFragment;
import app.order.OrderDetailFragment;
import app.order.OrderNewsFragment;
import app.solvano.RegionPickerFragment;
import app.solvano.ShopAddressFragment;
import app.solvano.ShopDecorationFragment;
import app.solvano.ShopNameFragment;
import app.solvano.ShopNoticeFragment;
import app.solvano.ShopPhoneFragment;
import app.solvano.ShopQrCodeFragment;
import app.solvano.SolvaNoFragment;
import app.solvano.ShopWechatFragment;
import shop.preview.ShopPreviewFragment;
import share.CollectionSaveFragment;
import share.ShareDialog;
import share.ShareFragment;

/**
 * showFragment comes from DoActivity; this class only decides which ContentFragment to give it and
 * then forwards input to that fragment.
 */
public class AgentActivity extends DoActivity {

	/**
	 * Screen codes sent under EXTRA_FRAGMENT and matched by the case labels in onCreate. Java
	 * rejects two case labels with the same value, so a new code must differ from every constant
	 * already used in the switch. The numbers are only compared, never computed with, so their
	 * order in this list has no effect.
	 */
	public static final int FRAGMENT_261 = 261;
	public static final int FRAGMENT_262 = 262;
	public static final int FRAGMENT_263 = 263;
	public static final int FRAGMENT_264 = 264;
	public static final int FRAGMENT_4198 = 4198;
	public static final int FRAGMENT_4193 = 4193;
	public static final int FRAGMENT_4194 = 4194;
	public static final int FRAGMENT_4195 = 4195;
	public static final int FRAGMENT_4196 = 4196;
	public static final int FRAGMENT_4197 = 4197;
	public static final int FRAGMENT_288 = 288;
	public static final int FRAGMENT_307 = 307;
	public static final int FRAGMENT_308 = 308;
	public static final int FRAGMENT_4929 = 4929;
	public static final int FRAGMENT_400 = 400;
	public static final int FRAGMENT_401 = 401;
	public static final int FRAGMENT_20976163 = 20976163;
	public static final int FRAGMENT_402 = 402;
	public static final int FRAGMENT_1643058 = 1643058;
	public static final int FRAGMENT_403 = 403;
	public static final int FRAGMENT_404 = 404;
	public static final int FRAGMENT_405 = 405;
	public static final int FRAGMENT_406 = 406;
	public static final int FRAGMENT_407 = 407;
	public static final int FRAGMENT_280 = 280;
	public static final int FRAGMENT_408 = 408;
	public static final int FRAGMENT_1532434 = 1532434;
	public static final int FRAGMENT_9642802 = 9642802;
	public static final int FRAGMENT_17900339 = 17900339;
	public static final int FRAGMENT_2097426 = 2097426;
	public static final int FRAGMENT_1122305 = 1122305;
	public static final int FRAGMENT_1441799 = 1441799;
	public static final int FRAGMENT_325 = 325;
	public static final int FRAGMENT_326 = 326;
	public static final int FRAGMENT_327 = 327;
	public static final int FRAGMENT_328 = 328;
	public static final int FRAGMENT_329 = 329;
	public static final int FRAGMENT_336 = 336;
	public static final int FRAGMENT_337 = 337;
	public static final int FRAGMENT_5217 = 5217;
	public static final int FRAGMENT_5218 = 5218;
	public static final int FRAGMENT_340 = 340;
	public static final int FRAGMENT_4608 = 4608;
	public static final int FRAGMENT_276 = 276;
	public static final int FRAGMENT_292 = 292;
	public static final int FRAGMENT_277 = 277;
	public static final int FRAGMENT_148 = 148;
	public static final int FRAGMENT_149 = 149;
	public static final int FRAGMENT_150 = 150;
	public static final int FRAGMENT_151 = 151;
	public static final int FRAGMENT_593923 = 593923;
	public static final int FRAGMENT_594194 = 594194;
	public static final int FRAGMENT_594211 = 594211;
	public static final int FRAGMENT_1085970 = 1085970;
	public static final int FRAGMENT_594195 = 594195;
	public static final int FRAGMENT_594196 = 594196;
	public static final int FRAGMENT_594197 = 594197;
	public static final int FRAGMENT_594198 = 594198;
	public static final int FRAGMENT_594199 = 594199;
	public static final int FRAGMENT_594200 = 594200;
	public static final int FRAGMENT_594201 = 594201;
	public static final int FRAGMENT_1122592 = 1122592;
	public static final int FRAGMENT_20128535 = 20128535;
	public static final int FRAGMENT_24449554 = 24449554;
	public static final int FRAGMENT_1581590 = 1581590;
	public static final int FRAGMENT_1450281 = 1450281;
	/**
	 * Intent key for the screen code. onCreate reads it with a default of -1, which matches no
	 * case, so an intent without it ends in finish().
	 */
	public static final String EXTRA_FRAGMENT = "extra_fragment";
	/**
	 * The screen built in onCreate. It stays null for an unmatched code and for FRAGMENT_153 and
	 * FRAGMENT_256, which is why every later use checks it first.
	 */
	ContentFragment fragment = null;
	/**
	 * The gesture password screen.
	 */
	public static final int FRAGMENT_390 = 390;
	/**
	 * FRAGMENT_391, FRAGMENT_257, FRAGMENT_260 and FRAGMENT_261 have no case in onCreate, so an
	 * intent carrying any of them reaches default and finishes.
	 */
	public static final int FRAGMENT_391 = 391;
	public static final int FRAGMENT_4368 = 4368;
	public static final int FRAGMENT_4369 = 4369;
	public static final int FRAGMENT_4370 = 4370;
	public static final int FRAGMENT_4371 = 4371;
	public static final int FRAGMENT_4372 = 4372;
	public static final int FRAGMENT_65571 = 65571;
	public static final int FRAGMENT_65572 = 65572;
	public static final int FRAGMENT_4373 = 4373;
	public static final int FRAGMENT_4374 = 4374;
	public static final int FRAGMENT_4375 = 4375;
	public static final int FRAGMENT_4376 = 4376;
	public static final int FRAGMENT_4377 = 4377;
	public static final int FRAGMENT_4384 = 4384;
	public static final int FRAGMENT_4385 = 4385;
	public static final int FRAGMENT_4386 = 4386;
	public static final int FRAGMENT_4387 = 4387;
	public static final int FRAGMENT_4388 = 4388;
	public static final int FRAGMENT_4389 = 4389;
	public static final int FRAGMENT_4390 = 4390;
	public static final int FRAGMENT_4391 = 4391;
	public static final int FRAGMENT_4392 = 4392;
	public static final int FRAGMENT_4393 = 4393;
	public static final int FRAGMENT_4400 = 4400;
	public static final int FRAGMENT_153 = 153;
	public static final int FRAGMENT_256 = 256;
	public static final int FRAGMENT_257 = 257;
	public static final int FRAGMENT_258 = 258;
	public static final int FRAGMENT_259 = 259;
	public static final int FRAGMENT_260 = 260;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is added to the window, so this
		// call comes ahead of the base onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// All extras are kept, including the screen code and EXTRA_SHOW_BACK, and are later given
		// whole to the fragment. getExtras returns null for an intent with no extras; in that case
		// the code below reads as -1, default finishes, and params is never used.
		Bundle params = getIntent().getExtras();
		// For example, createIntent(context, FRAGMENT_404) puts 404 here; the matching case builds
		// a BillFragment, which is then shown with the intent's extras.
		switch (getIntent().getIntExtra(EXTRA_FRAGMENT, -1)) {
		case FRAGMENT_400:
			fragment = new BankCardFragment();
			break;
		case FRAGMENT_390:
			fragment = new GesturePasswordFragment();
			break;
		case FRAGMENT_402:
			fragment = new SchoolFragment();
			break;
		case FRAGMENT_401:
			// The unqualified WithdrawFragment is not imported, so it is the class of that name in
			// this package, not the one FRAGMENT_407 builds.
			fragment = new WithdrawFragment();
			break;
		case FRAGMENT_403:
			fragment = new WealthFragment();
			break;
		case FRAGMENT_404:
			fragment = new BillFragment();
			break;
		case FRAGMENT_405:
			fragment = new BillSummaryFragment();
			break;
		case FRAGMENT_406:
			fragment = new AccountRechargeFragment();
			break;
		case FRAGMENT_407:
			// Fully qualified because the simple name WithdrawFragment already refers to this
			// package's class, which FRAGMENT_401 uses.
			fragment = new app.agent.wealth.WithdrawFragment();
			break;
		case FRAGMENT_408:
			fragment = new WithdrawConfirmFragment();
			break;
		case FRAGMENT_4193:
			fragment = new PasswordManagerFragment();
			break;
		case FRAGMENT_4194:
			fragment = new ResetBusinessPasswordFragment();
			break;
		case FRAGMENT_4195:
			fragment = new SetBusinessPasswordFragment();
			break;
		case FRAGMENT_4196:
			fragment = new ForgetBusinessPasswordFragment();
			break;
		case FRAGMENT_4197:
			fragment = new ForgetPasswordFragment();
			break;
		case FRAGMENT_4198:
			fragment = new AccountBindFragment();
			break;
		case FRAGMENT_4368:
			fragment = new GoodsManageFragment2();
			break;
		case FRAGMENT_4369:
			fragment = new GoodsShopFragment();
			break;
		case FRAGMENT_4370:
			fragment = new GoodsPreviewFragment();
			break;
		case FRAGMENT_4371:
			fragment = new GoodsEditFragment();
			break;
		case FRAGMENT_4372:
			fragment = new GoodsManageFragment();
			break;
		case FRAGMENT_4373:
			fragment = new ShareFragment();
			break;
		case FRAGMENT_4374:
			fragment = new ShareDialog();
			break;
		case FRAGMENT_4375:
			fragment = new CollectionSaveFragment();
			break;
		case FRAGMENT_4376:
			// This class, along with ConfirmOrderActivity, GoodsDetailActivity and
			// LogisticsActivity, is assigned to a ContentFragment field, so each must be a
			// ContentFragment type whatever its name says.
			fragment = new IdentityCardActivity();
			break;
		case FRAGMENT_4377:
			fragment = new OrderNewsFragment();
			break;
		case FRAGMENT_4384:
			fragment = new OrderDetailFragment();
			break;
		case FRAGMENT_4385:
			fragment = new FunctionMoreFragment();
			break;
		case FRAGMENT_4386:
			fragment = new CategoryFragment();
			break;
		case FRAGMENT_4387:
			fragment = new SpecialGoodsFragment();
			break;
		case FRAGMENT_4388:
			fragment = new BrandFragment();
			break;
		case FRAGMENT_4389:
			fragment = new CategoryFragment2();
			break;
		case FRAGMENT_4390:
			fragment = new HomeFragment();
			break;
		case FRAGMENT_4391:
			fragment = new FriendInviteFragment();
			break;
		case FRAGMENT_4392:
			fragment = new CustomerListFragment();
			break;
		case FRAGMENT_4393:
			fragment = new PartnerStatsFragment();
			break;
		case FRAGMENT_4400:
			fragment = new CustomerXiaManageFragment();
			break;
		case FRAGMENT_4608:
			fragment = new ConfirmOrderActivity();
			break;
		case FRAGMENT_4929:
			// Qualified because the imported InviteMemberFragment is the account one, which
			// FRAGMENT_150 builds.
			fragment = new app.member.InviteMemberFragment();
			break;
		case FRAGMENT_5217:
			fragment = new ShopDecorationFragment();
			break;
		case FRAGMENT_5218:
			fragment = new ShopQrCodeFragment();
			break;
		// FRAGMENT_153 and FRAGMENT_256 create nothing: no fragment is created or shown here, and
		// unlike default the activity is not finished.
		case FRAGMENT_153:
			break;
		case FRAGMENT_256:
			break;
		case FRAGMENT_258:
			fragment = new ProductListFragment();
			break;
			case FRAGMENT_259:
				fragment = new GoodsDetailActivity();
				break;
		case FRAGMENT_262:
			fragment = new LoginRegisterFragment();
			break;
		case FRAGMENT_263:
			fragment = new GoodsListFragment();
			break;
		case FRAGMENT_264:
			fragment = new SettingPasswordFragment();
			break;
		case FRAGMENT_276:
			fragment = new FeedbackFragment();
			break;
		case FRAGMENT_277:
			fragment = new GoodsClassifyFragment();
			break;
		case FRAGMENT_280:
			fragment = new RegionPickerFragment();
			break;
		case FRAGMENT_288:
			fragment = new ShopPreviewFragment();
			break;
		case FRAGMENT_292:
			fragment = new RadioChoiceFragment();
			break;
		case FRAGMENT_307:
			fragment = new HelpArticleFragment();
			break;
		case FRAGMENT_308:
			fragment = new CustomerManageFragment();
			break;
		case FRAGMENT_325:
			fragment = new HelpCentreFragment();
			break;
		case FRAGMENT_326:
			fragment = new SolvaNoFragment();
			break;
		case FRAGMENT_327:
			fragment = new ShopNameFragment();
			break;
		case FRAGMENT_328:
			fragment = new ShopAddressFragment();
			break;
		case FRAGMENT_329:
			fragment = new ShopPhoneFragment();
			break;
		case FRAGMENT_336:
			fragment = new ShopNoticeFragment();
			break;
		case FRAGMENT_337:
			fragment = new ShopWechatFragment();
			break;
		case FRAGMENT_340:
			fragment = new ProductInfoFragment();
			break;
		case FRAGMENT_148:
			// Builds the same type as FRAGMENT_5218, so either code opens this screen.
			fragment = new ShopQrCodeFragment();
			break;
		case FRAGMENT_149:
			fragment = new CustomerDetailFragment();
			break;
		case FRAGMENT_150:
			fragment = new InviteMemberFragment();
			break;
		case FRAGMENT_151:
			fragment = new AddVipFragment();
			break;
		case FRAGMENT_593923:
			fragment = new ShoppingCartFragment();
			break;
		case FRAGMENT_594194:
			fragment = new OrderStatueFragment();
			break;
		case FRAGMENT_594195:
			fragment = new GoodClassFragment();
			break;
		case FRAGMENT_594196:
			fragment = new GoodsClassAddListFragment();
			break;
		case FRAGMENT_594197:
			fragment = new GoodsSearchFragment();
			break;
		case FRAGMENT_594198:
			fragment = new PartnerSearchFragment();
			break;
		case FRAGMENT_594199:
			fragment = new OrderSearchFragment();
			break;
		case FRAGMENT_594200:
			fragment = new MemberSearchFragment();
			break;
		case FRAGMENT_594201:
			fragment = new PaymentFragment();
			break;
		case FRAGMENT_594211:
			fragment = new OrderTabFragment();
			break;
			case FRAGMENT_1085970:
				fragment = new AddressListFragment();
				break;
		case FRAGMENT_20128535:
			fragment = new BusinessInfoFragment();
			break;
		case FRAGMENT_24449554:
			fragment = new ShopInfoFragment();
			break;
		case FRAGMENT_20976163:
			fragment = new PayFragment();
			break;
		case FRAGMENT_1532434:
			fragment = new LogisticsActivity();
			break;
		case FRAGMENT_1643058:
			// Same type as FRAGMENT_307, so two codes lead to this screen.
			fragment = new HelpArticleFragment();
			break;
		case FRAGMENT_1441799:
			fragment = new HistoryTicketFragment();
			break;
		case FRAGMENT_2097426:
			fragment = new CouponFragment();
			break;
		case FRAGMENT_17900339:
			fragment = new ShopCouponFragment();
			break;
		case FRAGMENT_9642802:
			fragment = new MemberSelectFragment();
			break;
		case FRAGMENT_1122592:
			fragment = new MemberFragment();
			break;
		case FRAGMENT_1581590:
			fragment = new ExpressFragment();
			break;
		case FRAGMENT_1450281:
			fragment = new PhotoPickerFragment();
			break;
		case FRAGMENT_1122305:
			fragment = new ExpressChooseFragment();
			break;
		case FRAGMENT_65571:
			fragment = new BankCardFragment2();
			break;
		case FRAGMENT_65572:
			fragment = new PartnerSearchFragment2();
			break;

		// finish() does not end onCreate; execution still reaches the null check below, which
		// skips setup because no fragment was made.
		default:
			finish();
			break;
		}
		// Skips setup in the three outcomes where no fragment exists: default, FRAGMENT_153 and
		// FRAGMENT_256.
		if(fragment!=null){
			// Extras are set before showFragment so they are already in place when the fragment is
			// displayed.
			fragment.setExtras(params);
			showFragment(fragment);
		}
	}

	/**
	 * Only passes to the base class; results are not handed to the fragment here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The code goes under EXTRA_FRAGMENT and EXTRA_SHOW_BACK is set to true. Because onCreate
	 * passes all extras on, both reach the fragment, and so does any extra a caller adds to the
	 * returned intent.
	 */
	public static Intent createIntent(Context context, int fragment) {
		Intent it = new Intent(context, AgentActivity.class);
		it.putExtra(EXTRA_FRAGMENT, fragment);
		// Set on every intent built here, so screens opened through createIntent always get true;
		// an intent built by hand without this line lacks the key.
		it.putExtra("EXTRA_SHOW_BACK", true);
		return it;
	}

	/**
	 * The fragment gets the first chance at each key; the activity's default handling runs only
	 * when the fragment returns false. When no fragment was created, the default handling runs
	 * directly.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKeyDown = fragment != null && fragment.onKeyDown(keyCode, event);
		return onKeyDown ? onKeyDown : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Base handling runs first; then the fragment, if one was created, sees the same focus
		// change.
		super.onWindowFocusChanged(hasFocus);
		if (fragment != null) {
			fragment.onWindowFocusChanged(hasFocus);
		}
	}
}
