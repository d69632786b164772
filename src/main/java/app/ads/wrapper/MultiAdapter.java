/*
 * Gathers many single-method callbacks into one class, so that one object can act as a menu
 * callback, a content-info wrapper, a loader factory, an analytics forwarder, a binder call, an
 * insets listener and more. Each callback method reads or drives its target and returns, so
 * control passes from the framework or library that holds the callback straight into the target
 * object. The only state the methods share is target. The two-argument constructor stores any
 * object as target. The Set, ContentInfo and no-argument constructors fill it with a class-keyed
 * map, the given ContentInfo, or a fresh ArrayList.
 */
package app.ads.wrapper;

import a5.j_2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import i.Toolbar;

import b0.d_2;

import app.task.ProviderFactory;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.load.data.e_2;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.BatchFinishedListener;
import com.google.android.ads.mediationtestsuite.activities.CancelBatchListener;
import com.google.android.ads.mediationtestsuite.dataobjects.BatchAdRequestManager;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.play_billing.n_2;
import m8.SwipeDismissBehavior;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

import com.google.android.gms.common.api.Api;

import app.core.AppCompatDelegateImpl;
import app.core.AlertDialogBuilder;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import j2.q_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.compat.ContentInfoWrapper;
import app.compat.ViewPropertyAnimators;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.compat.AccessibilityCommand;

import app.io.ParcelWriter;

import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;

import kotlin.jvm.internal.Intrinsics;

import app.loader.ByteArrayConverter;
import app.loader.ByteArrayLoader;
import app.loader.Loader;
import app.loader.LoaderRegistry;
import app.loader.ModelLoaderFactory;

import app.clock.SystemClockSource;
import app.tabs.MeasurementEngine;
import app.tabs.MeasurementInstance;
import app.tabs.EventForwarder;

import w6.h_2;

import editor.text.TextEditFragment;

/**
 * One object fills many single-method roles. The kind field changes behaviour only in toString()
 * and build(LoaderRegistry). Each method casts target to the type its role needs, so an instance must only be used
 * through roles that match its target, or the cast throws ClassCastException.
 */
public final class MultiAdapter implements MenuPresenter.Callback, MenuBuilder.Callback,
		ContentInfoWrapper,
		q_2,
		androidx.activity.result.c_2,
		app.provider.Supplier,
		app.loader.LocalUriFetcherFactory,
		ModelLoaderFactory, ByteArrayConverter, com.bumptech.glide.load.data.g_2,
		OnMenuItemClickListener, com.google.android.ads.mediationtestsuite.utils.logging.LogEvent,
		y3.b_2, ProviderFactory, EventForwarder,
		AccessibilityCommand,
		com.google.android.gms.common.api.internal.RemoteCall,
		com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger,
		com.google.gson.internal.ObjectConstructor,
		o9.a_2, OnApplyWindowInsetsListener, app.eraser.EraserActionListener {
	
	// Selects which behaviour toString() and build(LoaderRegistry) use.
	public final int kind;
	/**
	 * The object each role acts on; within this class only constructors assign it, and after the
	 * Set constructor it holds a HashMap keyed by each value's class.
	 */
	public Object target;
	
	/**
	 * Both arguments are stored unchecked, so a null target makes any role method that
	 * dereferences it throw NullPointerException.
	 */
	public MultiAdapter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	/**
	 * Only the menu is passed on; allMenusAreClosing is ignored.
	 */
	@Override
	public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
		((AppCompatDelegateImpl) target).checkCloseActionMenu(menu);
	}
	
	@Override
	public final void c() {}
	
	/**
	 * With no menu builder callback on the toolbar the item counts as unhandled; otherwise that
	 * callback's answer is returned.
	 */
	@Override
	public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		return ((Toolbar) target).menuBuilderCallback != null && ((Toolbar) target).menuBuilderCallback.onMenuItemSelected(menu, item);
	}
	
	/**
	 * This method, getFlags, getSource and getWrapped all forward to the platform ContentInfo, so
	 * they need a target set by the ContentInfo constructor or an equivalent one.
	 */
	@Override
	public final ClipData getClip() {
		return ((ContentInfo) target).getClip();
	}
	
	
	/**
	 * Dismisses the view at once when the behaviour allows it: shifts it off screen, makes it
	 * transparent, then tells the listener; otherwise it returns false and leaves the view
	 * untouched.
	 */
	@Override
	public final boolean perform(View view) {
		if (((SwipeDismissBehavior) target).canSwipeDismissView(view)) {
			WeakHashMap viewMap = ViewPropertyAnimators.map;
			boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
			int swipeDirection = ((SwipeDismissBehavior) target).swipeDirection;
			// Slides the view a full width off the side it was swiped toward. With width 300, it
			// moves by -300 when the layout is right-to-left and the direction is start-to-end, or the
			// layout is left-to-right and the direction is end-to-start. Every other case moves it by +300.
			view.offsetLeftAndRight(((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) ? -view.getWidth() : view.getWidth()));
			view.setAlpha(0.0f);
			// The listener is told only after the view has been moved and hidden, and it may be
			// absent.
			SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) target).listener;
			if (dismissListener != null) {
				dismissListener.onDismiss(view);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Handles the result of the alternative-billing-only dialog: it sends the billing response
	 * code and the result extras to the activity's ResultReceiver, logs when either code is not a
	 * success, then closes the activity.
	 */
	@Override
	public final void g(Object result) {
		ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity) this.target;
		androidx.activity.result.b_2 resultData = (androidx.activity.result.b_2) result;
		proxyBillingActivity.getClass();
		Intent data = resultData.u;
		// The billing response code is read from the returned intent and is separate from the
		// activity result code; a null intent sends a null bundle to the receiver.
		int responseCode = n_2.b(data, "ProxyBillingActivity").b;
		int resultCode = resultData.t;
		ResultReceiver resultReceiver = proxyBillingActivity.M;
		if (resultReceiver != null) {
			resultReceiver.send(responseCode, data == null ? null : data.getExtras());
		}
		// -1 is Activity.RESULT_OK; for example resultCode 0 with responseCode 0 still logs,
		// because either mismatch is enough.
		if (resultCode != -1 || responseCode != 0) {
			n_2.e("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
		}
		// finish runs whether or not a receiver was set.
		proxyBillingActivity.finish();
	}
	
	@Override
	public final Object get() {
		// Gets a Context from the wrapped supplier and returns its package name; a null name
		// throws NullPointerException with this message.
		return Objects.requireNonNull(((Context) ((app.provider.Supplier) target).get()).getPackageName(), "Cannot return null from a non-@Nullable @Provides method");
	}
	
	@Override
	public final e_2 build(Uri uri) {
		// Each call creates a new Glide data fetcher for the uri over the target ContentResolver.
		return new com.bumptech.glide.load.data.o_2((ContentResolver) target, uri, 1);
	}
	
	@Override
	public final void i(String origin, String name, Bundle bundle) {
		// TextUtils.isEmpty is true for both null and "", so only those origins are logged here;
		// any other origin throws.
		if (!TextUtils.isEmpty(origin)) {
			MeasurementInstance host = ((MeasurementEngine) target).instance;
			host.getClass();
			throw new IllegalStateException("Unexpected call on client side");
		}
		MeasurementEngine client = (MeasurementEngine) target;
		((SystemClockSource) ((MeasurementEngine) target).clock()).getClass();
		// The event is logged under origin "auto", and its timestamp comes straight from
		// System.currentTimeMillis, not from the clock fetched above.
		client.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
	}
	
	@Override
	public final Object j() {
		d_2 holder = (d_2) target;
		// Each call builds a new object from two fields of the target holder.
		return new r2.m_2(((j_2) ((d_2) target).v), (j0.c_2) holder.w);
	}
	
	/**
	 * Makes one binder call to the app-set service: the request parcel holds the interface token,
	 * a marker, an object header with no fields and the callback binder, and it goes out as
	 * transaction code 1; the result comes back later through the callback, which completes the
	 * task source.
	 */
	@Override
	public final void accept(Api.Client client, Object taskSource) {
		try {
			com.google.android.gms.common.internal.BaseGmsClient gmsClient = (app.appset.AppSetClient) client;
			com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) taskSource;
			app.appset.AppSetServiceProxy service = (app.appset.AppSetServiceProxy) gmsClient.getService();
			app.appset.AppSetIdCallback callback = new app.appset.AppSetIdCallback(completionSource);
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			int ignored = app.appset.AppSetParcels.a;
			data.writeInt(1);
			ParcelWriter.finishObjectHeader(data, ParcelWriter.beginObjectHeader(data, 20293));
			data.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			try {
				service.remote.transact(1, data, reply, 0);
				// readException rethrows any exception that the remote side wrote into the reply.
				reply.readException();
			} finally {
				data.recycle();
				reply.recycle();
			}
		} catch (Throwable error) {
			// Checked exceptions such as RemoteException leave through rethrowUnchecked, because
			// accept declares none.
			throw rethrowUnchecked(error);
		}
	}
	
	@Override
	public final void onMenuModeChange(MenuBuilder menu) {
		i.ActionMenuPresenter presenter = ((Toolbar) target).menuView.presenter;
		if (presenter == null || !presenter.isOverflowMenuShowing()) {
			Iterator<Object> it = ((CopyOnWriteArrayList) ((Toolbar) target).menuHost.menuProviders).iterator();
			if (it.hasNext()) {
				Objects.requireNonNull(it.next());
				throw null;
			}
		}
		// When the toolbar has its own menu builder callback, that callback gets the mode change
		// last.
		if (((Toolbar) target).menuBuilderCallback != null) {
			((Toolbar) target).menuBuilderCallback.onMenuModeChange(menu);
		}
	}
	
	
	@Override
	public final Object convert(byte[] bytes) {
		// ByteBuffer.wrap does not copy, so later writes to the array show through the buffer.
		return ByteBuffer.wrap(bytes);
	}
	
	@Override
	public final Object n() {
		((Buffer) ((ByteBuffer) target)).position(0);
		return ((ByteBuffer) target);
	}
	
	@Override
	public final Loader build(LoaderRegistry factory) {
		// Kind 12 builds a resource loader on top of the registry's Uri-to-AssetFileDescriptor
		// loader; every other kind returns a byte-array loader that uses this object as its
		// converter.
		switch (kind) {
			case 12: {
				return new app.loader.ResourceLoader(((Resources) target), factory.build(Uri.class, AssetFileDescriptor.class));
			}
			default: {
				return new ByteArrayLoader(this);
			}
		}
	}
	
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// For the load-ads item it shows a loading dialog, gathers the ids of the selected
		// configuration items and starts a batch request whose finish listener holds that dialog;
		// every item, whether it matches or not, is reported as handled.
		if (item.getItemId() == R.id.gmts_load_ads) {
			ConfigurationItemDetailActivity configurationItemDetailActivity = (ConfigurationItemDetailActivity) target;
			int ignored = ConfigurationItemDetailActivity.Y;
			configurationItemDetailActivity.getClass();
			AlertDialogBuilder builder = new AlertDialogBuilder(configurationItemDetailActivity, R.style.gmts_DialogTheme_FlippedButtonColor);
			builder.params.title = builder.params.context.getText(R.string.gmts_loading_ads_title);
			builder.params.view = null;
			builder.params.viewLayoutResId = R.layout.gmts_dialog_loading;
			// Not cancelable, so back presses and outside taps leave the dialog open.
			builder.params.cancelable = false;
			CancelBatchListener cancelListener = new CancelBatchListener(0, configurationItemDetailActivity);
			builder.params.negativeButtonText = builder.params.context.getText(R.string.gmts_button_cancel);
			builder.params.negativeButtonListener = cancelListener;
			Dialog dialog = builder.create();
			dialog.show();
			// A set drops duplicate ids, so selected items that share an id are requested only
			// once.
			HashSet configs = new HashSet();
			for (ConfigurationItem selected : (HashSet<ConfigurationItem>) configurationItemDetailActivity.U) {
				configs.add(selected.id);
			}
			configurationItemDetailActivity.X = new BatchAdRequestManager(configurationItemDetailActivity, configs, new BatchFinishedListener(configurationItemDetailActivity, dialog, 18));
			configurationItemDetailActivity.X.c();
		}
		return true;
	}
	
	@Override
	public final boolean onOpenSubMenu(MenuBuilder menu) {
		Window.Callback callback = ((AppCompatDelegateImpl) target).window.getCallback();
		if (callback != null) {
			// 108 is AppCompat's support action bar feature id; the method returns true whether or
			// not a window callback exists.
			callback.onMenuOpened(108, menu);
			return true;
		}
		return true;
	}
	
	@Override
	public final int getFlags() {
		return ((ContentInfo) target).getFlags();
	}
	
	@Override
	public final String getEventType() {
		return "ad_units_view";
	}
	

	@Override
	public final ContentInfo getWrapped() {
		return (ContentInfo) target;
	}
	
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		Window window = ((TextEditFragment) target).getDialog().getWindow();
		View decorView = window.getDecorView();
		int left = insets.getSystemWindowInsetLeft();
		int right = insets.getSystemWindowInsetRight();
		int bottom = insets.getSystemWindowInsetBottom();
		// Only the top system inset is zeroed, and the result goes to the dialog's decor view, not
		// to the view this listener is attached to; for example insets left 0, top 24, right 0,
		// bottom 48 become 0, 0, 0, 48.
		return ViewCompat.onApplyWindowInsets(decorView, insets.replaceSystemWindowInsets(left, 0, right, bottom));
	}
	
	/**
	 * Kind 28: EraserView's action listener, target EraserBgActivity. When a lasso closes, the
	 * cut-inside and cut-outside buttons pulse until one of them is tapped; EraserBgActivity's
	 * onClick clears both animations.
	 */
	@Override
	public final void onLassoClosed() {
		EraserBgActivity activity = (EraserBgActivity) target;
		Animation pulse = AnimationUtils.loadAnimation(activity, R.anim.anim_scale_anim);
		pulse.setRepeatMode(Animation.REVERSE);
		pulse.setRepeatCount(Animation.INFINITE);
		activity.cutInSideButton.startAnimation(pulse);
		activity.cutOutSideButton.startAnimation(pulse);
	}
	
	@Override
	public final String toString() {
		// Kind 4 shows the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
		// Object's default identity string.
		switch (kind) {
			case 4: {
				return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
			}
			default: {
				return super.toString();
			}
		}
	}
	
	@Override
	public final HashMap getParameters() {
		// Each call builds a new single-entry map holding the target view holder's type under
		// view_type.
		HashMap hashMap = new HashMap();
		hashMap.put("view_type", ((com.google.android.ads.mediationtestsuite.viewmodels.ViewHolderItem) target).viewType);
		return hashMap;
	}
	
	@Override
	public final int getSource() {
		return ((ContentInfo) target).getSource();
	}
	
	@Override
	public final void w(j2.i_2 request, List list) {
		// If either argument is null, checkNotNull throws before the deferred is completed, so the
		// deferred stays incomplete.
		Intrinsics.checkNotNull(request);
		Intrinsics.checkNotNull(list);
		j2.r_2 response = new j2.r_2(request, list);
		kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) target;
		deferred.complete(response);
	}
	
	@Override
	public final void logEvent(Bundle bundle) {
		com.google.firebase.analytics.connector.AnalyticsConnectorImpl connector = (com.google.firebase.analytics.connector.AnalyticsConnectorImpl) ((com.google.firebase.analytics.connector.AnalyticsConnector) target);
		connector.getClass();
		// The event is forwarded as _ae with origin clx only when that origin is not blocked and
		// the bundle passes the loggable check; otherwise it is dropped silently.
		if (!com.google.firebase.analytics.connector.internal.AnalyticsChecks.blockedOrigins.contains("clx") && com.google.firebase.analytics.connector.internal.AnalyticsChecks.isLoggable(bundle)) {
			// The flag is written into the caller's own bundle, so the caller sees the change.
			bundle.putLong("_r", 1L);
			com.google.android.gms.internal.measurement.i1_2 measurement = (com.google.android.gms.internal.measurement.i1_2) connector.sdk.measurement;
			measurement.getClass();
			measurement.f(new s1_2(measurement, "clx", "_ae", bundle));
		}
	}
	

	@Override
	public final Object construct() {
		// Each call returns a new empty TreeSet, so elements added to it later must be mutually
		// comparable.
		return new TreeSet();
	}
	
	
	/**
	 * Registers a listener at most once: under the list lock, an equal listener already in the
	 * list ends the call with a warning; otherwise a wrapper is created and stored paired with the
	 * listener.
	 */
	public final void registerEventListener(com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener listener) {
		com.google.android.gms.internal.measurement.i1_2 measurement = (com.google.android.gms.internal.measurement.i1_2) target;
		measurement.getClass();
		g1_2 wrapper;
		synchronized (measurement.e) {
			int index = 0;
			while (true) {
				if (index < measurement.e.size()) {
					if (listener.equals(((Pair) measurement.e.get(index)).first)) {
						Log.w(measurement.a, "OnEventListener already registered.");
						return;
					} else {
						index++;
					}
				} else {
					wrapper = new g1_2(listener);
					measurement.e.add(new Pair(listener, wrapper));
					break;
				}
			}
		}
		// With a connected service the wrapper is registered directly on this thread; if any of
		// the listed exceptions occurs, or there is no service, registration is queued as a task
		// through f instead.
		if (measurement.i != null) {
			try {
				measurement.i.registerOnMeasurementEventListener(wrapper);
				return;
			} catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
				Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
			}
		}
		measurement.f(new j1_2(measurement, wrapper, 2));
	}
	
	@Override
	public final Object zza() {
		// Wraps the context held in the target's nested field and throws NullPointerException if
		// that context is null.
		return new h_2(Objects.requireNonNull((Context) ((w6.e_2) target).t.u, "Cannot return null from a non-@Nullable @Provides method"));
	}
	
	/**
	 * Indexes each entry's value by its runtime class; if two values share a class, the later one
	 * in iteration order replaces the earlier.
	 */
	public MultiAdapter(Set set) {
		this.kind = 0;
		this.target = new HashMap();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			ComponentEntry entry = (ComponentEntry) it.next();
			// getClass throws NullPointerException on a null entry before anything is put into the
			// map.
			entry.getClass();
			((Map) target).put(entry.value.getClass(), entry.value);
		}
	}
	
	public MultiAdapter(ContentInfo payload) {
		this.kind = 4;
		// getClass rejects a null payload with NullPointerException before it is stored.
		payload.getClass();
		target = payload;
	}
	
	public MultiAdapter(SwipeDismissBehavior swipeDismissBehavior) {
		kind = 24;
		swipeDismissBehavior.getClass();
		// Each swipe distance is clamped into 0..1, which leaves 0.1 and 0.6 unchanged.
		swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
		swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
		swipeDismissBehavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
	}
	
	public MultiAdapter() {
		this.kind = 15;
		// Kind 15 starts with an empty ArrayList as its target.
		this.target = new ArrayList();
	}
	
	@Override
	public final Class getDataClass() {
		// ByteBuffer matches what convert and n produce.
		return ByteBuffer.class;
	}
	
	// Throws the given throwable without requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable, checked or
		// not, is thrown as it is; the RuntimeException return type only lets callers write throw.
		throw (T) error;
	}
}
