/*
 * Tests the video part in Robolectric. It covers the menu and back routes, the loading screen's
 * five-second hand-off of media-store paths, the list dropping unreadable files, playback and back
 * from the player, and storing a favourite only once. A fake media-store provider and a shadowed
 * MediaMetadataRetriever supply the data. AsyncTasks run inline, so loading completes within a
 * looper idle.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.SplashAppsList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * BAD makes the metadata retriever throw, and GOOD reports a duration of 65000.
     */
    static final String BAD = "/sdcard/bad.mp4", GOOD = "/sdcard/good.mp4";

    /** The media store: one video a volume, at "/external/a.mp4" or "/internal/a.mp4". */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The first segment of the queried content URI names the volume, so each volume yields
            // one row with its own path. The single value fits only a one-column projection.
            cursor.addRow(new Object[]{"/" + uri.getPathSegments().get(0) + "/a.mp4"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Runs every AsyncTask body on the calling thread, so background work finishes inside the
        // main-looper idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(BAD), new IllegalArgumentException());
        ShadowMediaMetadataRetriever.addMetadata(GOOD, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
    }

    /** The list of an unreadable file and a readable one, and its only row. */
    private ListadoVideos_Activity list;
    private View row;

    private void openList() {
        Intent intent = new Intent().putStringArrayListExtra("lista", new ArrayList<>(List.of(BAD, GOOD)));
        list = Robolectric.buildActivity(ListadoVideos_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is GOOD's row, because the list drops BAD.
        row = list.rv.findViewHolderForAdapterPosition(0).itemView;
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuOpensLoadingAndBackGoesToStart() {
        Splash_2_MenuPrincipal_Activity menu = Robolectric.setupActivity(Splash_2_MenuPrincipal_Activity.class);
        menu.findViewById(R.id.btn_videos).performClick();
        assertEquals(Cargando_Activity.class.getName(), started(menu).getComponent().getClassName());
        // A fresh menu is needed, because the first one finished after its click.
        menu = Robolectric.setupActivity(Splash_2_MenuPrincipal_Activity.class);
        menu.onBackPressed();
        assertEquals(SplashAppsList.class.getName(), started(menu).getComponent().getClassName());
    }

    @Test
    public void loadingHandsOnExternalThenInternalPathsAfterFiveSeconds() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Cargando_Activity loading = Robolectric.setupActivity(Cargando_Activity.class);
        // Back during loading must not end the wait early, as the check at 4900 ms shows.
        loading.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(loading.isFinishing());
        // The extra 100 ms reaches 5000 ms, when the list is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = started(loading);
        assertEquals(ListadoVideos_Activity.class.getName(), next.getComponent().getClassName());
        // The external volume's path comes before the internal one.
        assertEquals(List.of("/external/a.mp4", "/internal/a.mp4"), next.getStringArrayListExtra("lista"));
    }

    @Test
    public void listShowsOneRowPerReadableFile() {
        openList();
        assertEquals(View.GONE, list.findViewById(R.id.ll_cargando).getVisibility());
        assertEquals(1, list.rv.getAdapter().getItemCount());
        // The name is the last segment of the path, and the duration is the retriever's raw text.
        assertEquals("good.mp4", ((TextView) row.findViewById(R.id.tv_nombre)).getText().toString());
        assertEquals("65000", ((TextView) row.findViewById(R.id.tv_duracion)).getText().toString());
    }

    @Test
    public void tappedRowPlaysItsFileAndBackReturnsToList() {
        openList();
        row.performClick();
        // The player is built from the intent the tapped row started, so it receives exactly the
        // extras the list sent.
        ReproductorVideos_Activity player = Robolectric.buildActivity(ReproductorVideos_Activity.class, started(list)).setup().get();
        VideoView video = player.findViewById(R.id.video);
        assertEquals(GOOD, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        player.onBackPressed();
        Intent back = started(player);
        assertEquals(ListadoVideos_Activity.class.getName(), back.getComponent().getClassName());
        // Back carries the full list, BAD included, just as the list first received it.
        assertEquals(List.of(BAD, GOOD), back.getStringArrayListExtra("lista"));
    }

    @Test
    public void favouriteIsStoredOnceWithTheNextCode() {
        openList();
        row.findViewById(R.id.btn_fav).performClick();
        // The second click on the same row must be refused with a toast, not inserted again.
        row.findViewById(R.id.btn_fav).performClick();
        assertEquals("This video is already in favorites", ShadowToast.getTextOfLatestToast());
        Cursor c = list.db.rawQuery("SELECT cod_fav, ruta FROM Favoritos", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // The first favourite gets code 1, and the stored counter has moved on to 2 for the next
        // one.
        assertEquals(1, c.getInt(0));
        assertEquals(GOOD, c.getString(1));
        assertEquals(2, list.prefs.getInt("cod_fav", 0));
    }

    @Test
    public void listBackReturnsToMenu() {
        openList();
        list.onBackPressed();
        assertEquals(Splash_2_MenuPrincipal_Activity.class.getName(), started(list).getComponent().getClassName());
    }
}
