package app.ui;

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupPositionProvider;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventDiskStore;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.codeless.internal.PathComponent;

import org.json.JSONObject;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * The library members {@link CheckoutUiUtils} uses that Kotlin code may not name (they are
 * internal to their libraries but public to Java): Facebook's event store, Compose's semantics
 * walk and scroll-capture candidate, foundation's context menu, and the coroutines' undispatched
 * start.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    // Facebook app events: the store on disk and the in-memory collection.
    public static Object readAndClearStore() {
        return AppEventDiskStore.readAndClearStore();
    }

    public static void saveEventsToDisk(Object events) {
        AppEventDiskStore.saveEventsToDisk$facebook_core_release((PersistedEvents) events);
    }

    public static Set<AccessTokenAppIdPair> keySet(Object collection) {
        return ((AppEventCollection) collection).keySet();
    }

    /** The session state of key in the collection (null when it has none). */
    public static Object get(Object collection, AccessTokenAppIdPair key) {
        return ((AppEventCollection) collection).get(key);
    }

    /** Adds the events a session state holds to persist to the stored events of key. */
    public static void addEvents(Object events, AccessTokenAppIdPair key, Object sessionState) {
        ((PersistedEvents) events).addEvents(key, ((SessionEventsState) sessionState).getEventsToPersist());
    }

    public static PathComponent pathComponent(JSONObject json) {
        return new PathComponent(json);
    }

    // Compose semantics.
    public static List<SemanticsNode> children(SemanticsNode node) {
        return node.getChildren$ui_release(false, false, false);
    }

    public static LayoutCoordinates coordinator(SemanticsNode node) {
        return node.findCoordinatorToGetBounds$ui_release();
    }

    public static boolean isTransparent(LayoutCoordinates coordinator) {
        return ((NodeCoordinator) coordinator).isTransparent();
    }

    public static Object scrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewport, LayoutCoordinates coordinates) {
        // The candidate class is private to its file: made through its constructor by reflection.
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.ui.scrollcapture.ScrollCaptureCandidate")
                    .getDeclaredConstructor(SemanticsNode.class, int.class, IntRect.class, LayoutCoordinates.class);
            constructor.setAccessible(true);
            return constructor.newInstance(node, depth, viewport, coordinates);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The context menu.
    public static Object contextMenuStatus(Object state) {
        return ((ContextMenuState) state).getStatus();
    }

    public static boolean isOpen(Object status) {
        return status instanceof ContextMenuState.Status.Open;
    }

    /** The popup position at the open menu's offset, rounded to whole pixels. */
    public static PopupPositionProvider popupPositionProvider(Object openStatus) {
        long offset;
        try {
            // getOffset's JVM name carries the Offset value-class suffix, which Java source can't spell.
            offset = (Long) ContextMenuState.Status.Open.class.getMethod("getOffset-F1C5BW0").invoke(openStatus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        long intOffset = (((long) x) << 32) | (y & 0xffffffffL);
        try {
            // Its constructor takes an IntOffset value class: a synthetic one, reached by reflection.
            java.lang.reflect.Constructor<ContextMenuPopupPositionProvider> constructor = ContextMenuPopupPositionProvider.class
                    .getDeclaredConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            return constructor.newInstance(intOffset, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void contextMenuPopup(Object provider, Function0 onDismiss, Modifier modifier, Object builder, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuPopup((PopupPositionProvider) provider, onDismiss, modifier, (Function1) builder, composer, changed, 0);
    }

    public static Modifier contextMenuGestures(Modifier modifier, Object state) {
        return ContextMenuGestures_androidKt.contextMenuGestures(modifier, (ContextMenuState) state);
    }

    // Coroutines: runs block in the scope coroutine at once, answering its result or COROUTINE_SUSPENDED.
    @SuppressWarnings("unchecked")
    public static Object startUndispatchedOrReturn(Object coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, block);
    }
}
