/*
 * Turns the "lista" paths into File objects, then reads each file with one MediaMetadataRetriever
 * on an AsyncTask, keeping only files it can open as Videos rows with path, name and duration.
 * When the loop ends, the UI thread hides the loading animation and shows the rows in a
 * RecyclerView. Favorites go into the SQLite table Favoritos, keyed by a cod_fav counter kept in
 * the "PrefMaxPlayer" preferences. Opening a video hands the full path list and an index into it
 * to ReproductorVideos_Activity and closes this list.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils.FavoritosSQLiteHelper;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils.RVAdapter_videos;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils.Videos;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils.Videos_database;

import com.revsdk.pub.in.ActivityRevSDK;
import com.revsdk.pub.in.RevSDK;

import java.io.File;
import java.util.ArrayList;

public class ListadoVideos_Activity extends ActivityRevSDK {

    Intent i;
    FavoritosSQLiteHelper usdbh;
    SQLiteDatabase db;
    RecyclerView rv;
    RVAdapter_videos adap;
    int cod_fav;
    ArrayList<Videos> lista_videos = new ArrayList<>();
    SharedPreferences prefs;
    byte[] art;
    ArrayList<File> lista_archivos = new ArrayList<>();
    ArrayList<String> lista_rutas = new ArrayList<>();
    MediaMetadataRetriever metaRetriver;
    ImageView img_cargando;
    AnimationDrawable anim_loading;
    LinearLayout ll_cargando;
    HiloPrepararRecyclerView hilo;

    @Override
    protected void onCreateMethodContent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_2_listado_videos);


        setBanner(R.id.huecobanner);


        usdbh = new FavoritosSQLiteHelper(this, "DBFavoritos", null, 1);
        // The writable database stays open in db for the life of the activity and serves every
        // favorites lookup and insert.
        db = usdbh.getWritableDatabase();
        prefs = getSharedPreferences("PrefMaxPlayer", Context.MODE_PRIVATE);
        // cod_fav is the next favorite id; it starts at 1 when unset and is saved after each
        // insert, so ids keep counting across launches.
        cod_fav = prefs.getInt("cod_fav", 1);
        rv=findViewById(R.id.rv);
        ll_cargando=findViewById(R.id.ll_cargando);

        img_cargando = findViewById(R.id.img_cargando);
        img_cargando.setBackgroundResource(R.drawable.splash_2_anim_loading);
        anim_loading = (AnimationDrawable)img_cargando.getBackground();
        anim_loading.start();

        // Requires the "lista" extra; getStringArrayListExtra returns null when it is absent, and
        // the loop below would then throw.
        lista_rutas = getIntent().getStringArrayListExtra("lista");

        // lista_archivos stays parallel to lista_rutas: the same index holds the same path.
        for (int i = 0; i < lista_rutas.size(); i++) {
            lista_archivos.add(new File(lista_rutas.get(i)));
        }

        metaRetriver = new MediaMetadataRetriever();
        // A grid of one vertical column, so the videos show as a plain list.
        GridLayoutManager glm=new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(glm);
        hilo = new HiloPrepararRecyclerView();
        // The task and the shared retriever are used once per onCreate; the retriever is released
        // when the loop ends.
        hilo.execute();
    }

    @Override
    protected void onBackPressedMethodContent() {
        RevSDK.onBackActivity(this, Splash_2_MenuPrincipal_Activity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void cargarListaVideos(){
        // Runs on the UI thread only after the background loop, so lista_videos is complete before
        // the adapter sees it.
        ll_cargando.setVisibility(View.GONE);
        anim_loading.stop();
        adap=new RVAdapter_videos(this, lista_videos);
        rv.setAdapter(adap);
    }

    public void abrirVideo(int pos){
        i = new Intent(this, ReproductorVideos_Activity.class);
        // pos is a row of lista_videos, which skips unreadable files: the player gets that row's
        // index in the full lista_rutas. Clearing the task and finish keep this list out of the
        // back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // If the paths are a, b and c and b failed to open, row 1 is c and the player gets index
        // 2; indexOf matches because getRuta holds the same path the File was built from.
        i.putExtra("pos", lista_archivos.indexOf(new File(lista_videos.get(pos).getRuta())));
        i.putStringArrayListExtra("lista", lista_rutas);
        startActivity(i);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Inserts the path of row pos only if no row in Favoritos has the same ruta. If the lookup throws
     * SQLiteException, repetido stays false and the insert is still attempted.
     */
    public void guardarVideoFavoritos(int pos){
        ArrayList<Videos_database> lista_v = new ArrayList<>();
        Cursor c;
        String sql;
        boolean repetido = false;

        try {
            sql = "SELECT cod_fav, ruta FROM Favoritos";
            c = db.rawQuery(sql, null);
            while (c.moveToNext()) {
                Videos_database videos = new Videos_database(c.getInt(0), c.getString(1));
                lista_v.add(videos);
            }
            c.close();

            // The loop stops at the first match because of !repetido.
            for(int i =0; i<lista_v.size() && !repetido; i++){
                if(lista_v.get(i).getRuta().equals(lista_videos.get(pos).getRuta())){
                    repetido=true;
                }
            }
        }catch (SQLiteException e) {
            Log.e("ERROR", "ERROR DE BASE DE DATOS");
        }

        if(repetido == false){
            if (db != null) {
                // cod_fav and the path are bound as parameters, not spliced into the SQL text.
                db.execSQL("INSERT INTO Favoritos (cod_fav,ruta) VALUES (?, ?)", new Object[]{cod_fav, lista_videos.get(pos).getRuta()});
                cod_fav++;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("cod_fav", cod_fav);
                // commit writes the counter synchronously, so the next insert after a restart
                // starts from the saved value.
                editor.commit();
            }
            Toast.makeText(ListadoVideos_Activity.this, "Added to favorites", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(ListadoVideos_Activity.this, "This video is already in favorites", Toast.LENGTH_SHORT).show();
        }
    }

    private class HiloPrepararRecyclerView extends AsyncTask<Void, Integer, Boolean> {
        boolean error=false;

        @Override
        protected Boolean doInBackground(Void... params) {
            // A file whose setDataSource throws is left out, so lista_videos can be shorter than
            // lista_archivos and its rows no longer match that list's indexes.
            for (int posicion = 0; posicion < lista_archivos.size(); posicion++) {

                Log.e("AVISO", "RUTA --> " + lista_archivos.get(posicion).getAbsolutePath());
                // error is reset for each file so one failure does not skip the files after it.
                error=false;
                try{
                    metaRetriver.setDataSource(lista_archivos.get(posicion).getPath());
                }catch (Exception e){
                    error=true;
                }

                if(!error){
                    Videos video_Casual = new Videos();
                    video_Casual.setRuta(lista_archivos.get(posicion).getPath());
                    try{
                        video_Casual.setNombre(lista_archivos.get(posicion).getName());
                    }catch (Exception e1){
                        video_Casual.setNombre("Unknown Name");
                    }

                    try{
                        // extractMetadata gives the duration as text in milliseconds, or null when
                        // the file has none.
                        video_Casual.setDuracion(metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    }catch (Exception e1){
                        video_Casual.setDuracion("Unknown Duration");
                    }

                    lista_videos.add(video_Casual);
                }
            }
            // Every file is read: the retriever's native resources are freed.
            try{
                metaRetriver.release();
            }catch (Exception e){
                // Nothing is left to free.
            }
            // The single publishProgress is the only hand-off to the UI thread; its value is
            // unused, and onPostExecute is not overridden.
            publishProgress(0);
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            cargarListaVideos();
        }
    }
}
