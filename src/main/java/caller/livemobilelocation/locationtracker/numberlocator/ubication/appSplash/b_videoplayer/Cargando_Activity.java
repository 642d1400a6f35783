/*
 * Shows a full-screen loading animation with a banner in huecobanner while it collects the file
 * paths of every video MediaStore lists, external storage first and internal second. Five seconds
 * after onCreate it passes those paths as the "lista" extra to ListadoVideos_Activity and closes
 * itself, with the back button ignored meanwhile.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;

import com.revsdk.pub.in.RevSDK;

import java.io.File;
import java.util.ArrayList;

public class Cargando_Activity extends Activity {

    AnimationDrawable anim_loading;
    ImageView img_cargando;
    Intent i;
    ArrayList<File> lista_archivos;
    ArrayList<String> lista_rutas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_2_cargando);


        RevSDK.banner(this, findViewById(R.id.huecobanner));

        lista_archivos = new ArrayList<>();
        lista_rutas = new ArrayList<>();


        img_cargando = findViewById(R.id.img_cargando);
        img_cargando.setBackgroundResource(R.drawable.splash_2_anim_loading);
        anim_loading = (AnimationDrawable)img_cargando.getBackground();
        // The animation runs until this activity finishes; nothing stops it earlier.
        anim_loading.start();

        cargarVideos();
        abrirListado();
    }

    /**
     * Replaces lista_rutas with a new list, then appends the DATA column (the file path) of each
     * row from the external and then the internal video table. A null cursor skips that table, so
     * the list can be empty; with 3 external and 1 internal rows it holds 4 paths, external ones
     * first.
     */
    public void cargarVideos(){
        lista_rutas = new ArrayList<>();

        Uri uri_video= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String proj[] ={MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri_video, proj, null, null, null);
        if(cursor!=null){
            // number is the row count and is only used in the log line.
            int number = cursor.getCount();
            while (cursor.moveToNext()) {
                Log.e("VIDEO", number + " -- " + cursor.getString(0));
                lista_rutas.add(cursor.getString(0));
            }
            cursor.close();
        }
        uri_video= MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        proj =new String[]{MediaStore.Video.Media.DATA};
        cursor = getContentResolver().query(uri_video, proj, null, null, null);
        if(cursor!=null){
            int number = cursor.getCount();
            while (cursor.moveToNext()) {
                Log.e("VIDEO", number + " -- " + cursor.getString(0));
                lista_rutas.add(cursor.getString(0));
            }
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public void abrirListado(){
        // The Handler is created on the main thread in onCreate, so lanzarIntent runs on the UI
        // thread 5000 ms later, after cargarVideos has already filled lista_rutas.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                lanzarIntent();
            }
        }, 5000);
    }

    private void lanzarIntent(){
        i = new Intent(this, ListadoVideos_Activity.class);
        // Clearing the task and calling finish keep this loading screen out of the back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putStringArrayListExtra("lista", lista_rutas);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }
}
