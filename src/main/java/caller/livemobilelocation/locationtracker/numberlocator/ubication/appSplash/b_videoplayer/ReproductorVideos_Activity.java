/*
 * Plays one video full screen. It reads the path list and the index from the launching intent,
 * attaches a media controller and starts playback. On back it hands the same list to
 * ListadoVideos_Activity through RevSDK.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

import java.util.ArrayList;

public class ReproductorVideos_Activity extends ActivityRevSDK {

    /**
     * Kept after onCreate so the back handler can pass the unchanged list on.
     */
    ArrayList<String> lista_rutas;
    VideoView video;

    @Override
    protected void onCreateMethodContent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_2_reproductor);

        setBanner(R.id.huecobanner);

        // "pos" indexes the full "lista" that the list was given.
        lista_rutas = getIntent().getStringArrayListExtra("lista");
        video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        // Without a "pos" extra, index 0 is played.
        video.setVideoPath(lista_rutas.get(getIntent().getIntExtra("pos", 0)));
        video.start();
    }

    /**
     * Back returns to the list, which needs the "lista" extra again.
     */
    @Override
    protected void onBackPressedMethodContent() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("lista", lista_rutas);
        // The list receives only "lista", so it rebuilds its rows from the paths rather than from
        // any state held here.
        RevSDK.onBackActivity(this, ListadoVideos_Activity.class, extras);
    }
}
