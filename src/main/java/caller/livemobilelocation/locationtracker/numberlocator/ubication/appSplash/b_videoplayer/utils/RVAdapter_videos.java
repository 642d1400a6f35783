/*
 * Binds a list of Videos to rows showing the name and duration text. Clicks are forwarded to the
 * owning ListadoVideos_Activity: a tap on a row calls abrirVideo, and a tap on the favourite
 * button calls guardarVideoFavoritos, each with the row's current adapter position. The adapter
 * keeps a reference to the caller's list and does not copy it, so changes to that list show up
 * after a notify call.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import caller.livemobilelocation.locationtracker.numberlocator.ubication.R;
import caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.ListadoVideos_Activity;

import java.util.ArrayList;

/**
 * A row per video; the row opens it and its favourite button stores it.
 */
public class RVAdapter_videos extends RecyclerView.Adapter<RVAdapter_videos.VideoViewHolder> {

    private final ListadoVideos_Activity activity;
    private final ArrayList<Videos> lista_videos;

    public RVAdapter_videos(Context context, ArrayList<Videos> lista_videos) {
        // The cast ties this adapter to ListadoVideos_Activity; any other Context throws
        // ClassCastException here.
        this.activity = (ListadoVideos_Activity) context;
        this.lista_videos = lista_videos;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.splash_2_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        Videos video = lista_videos.get(position);
        holder.tv_nombre.setText(video.getNombre());
        holder.tv_duracion.setText(video.getDuracion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after rows move; it is RecyclerView.NO_POSITION, which is
                // -1, while an update is pending.
                activity.abrirVideo(holder.getAdapterPosition());
            }
        });
        holder.btn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same adapter index as the row click, so both callbacks look up the
                // same entry in the activity's list.
                activity.guardarVideoFavoritos(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size at each call.
        return lista_videos.size();
    }

    /**
     * Looks up the three child views once per inflated row so that rebinding does not search the
     * layout again.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nombre;
        TextView tv_duracion;
        View btn_fav;

        VideoViewHolder(View itemView) {
            super(itemView);
            tv_nombre = itemView.findViewById(R.id.tv_nombre);
            tv_duracion = itemView.findViewById(R.id.tv_duracion);
            btn_fav = itemView.findViewById(R.id.btn_fav);
        }
    }
}
