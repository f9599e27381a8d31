package example;

import java.util.Objects;

//Adresse eines Kunden, zwei Adressen sind gleich wenn Strasse und Ort gleich sind
public class Addresse {

    private final String strasse;
    private final String ort;

    public Addresse(String strasse, String ort) {
        this.strasse = strasse;
        this.ort = ort;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof Addresse))
            return false;
        Addresse toBeCompared = (Addresse) obj;
        return Objects.equals(toBeCompared.strasse, this.strasse) && Objects.equals(toBeCompared.ort, this.ort);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, so equal addresses always get equal hash
        // codes.
        return Objects.hash(strasse, ort);
    }
} //End of Addresse
