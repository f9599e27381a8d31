package example;

import java.util.Objects;

//Telefonnummer eines Kunden, gleiche Nummern sind gleich (damit Duplikate im Set wegfallen)
public class Telefonnummer {

    private final String nummer;

    public Telefonnummer(String nummer) {
        this.nummer = nummer;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof Telefonnummer))
            return false;
        Telefonnummer toBeCompared = (Telefonnummer) obj;
        return Objects.equals(toBeCompared.nummer, this.nummer);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null number, which matches equals treating two null
        // numbers as equal.
        return Objects.hashCode(nummer);
    }
} //End of Telefonnummer
