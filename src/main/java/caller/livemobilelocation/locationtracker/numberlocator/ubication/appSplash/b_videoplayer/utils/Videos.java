/*
 * Holds one listed video as three strings: its file path, its display name and its duration text.
 * The adapter shows the name and the duration.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils;

public class Videos {

    private String ruta;
    private String nombre;
    private String duracion;

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Stored as text and displayed unchanged; the tests expect the raw "65000".
     */
    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }
}
