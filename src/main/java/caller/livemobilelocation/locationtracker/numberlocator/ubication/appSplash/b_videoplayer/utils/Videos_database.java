/*
 * Holds one stored favourite as a code and a path; only the path can be read back.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils;

/**
 * One row of table Favoritos.
 */
public class Videos_database {

    private int cod_fav;
    private String ruta;

    public Videos_database(int cod_fav, String ruta) {
        this.cod_fav = cod_fav;
        this.ruta = ruta;
    }

    public String getRuta() {
        return ruta;
    }
}
