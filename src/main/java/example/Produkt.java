package example;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

//ein Produkt besteht aus mehreren (wahlweise auch nur einer) Komponenten
public class Produkt extends Komponente {

    private final List<Komponente> elemente = new LinkedList<>();


    public Produkt(String name) {
        super(name);
    }

    public void addElemente(Komponente... komponente) {
        // Elements are appended in the order they are passed. An empty call adds nothing, and the
        // same component can be added twice.
        Arrays.stream(komponente).forEach(getElemente()::add);
    }

    /**
     * This returns the live list, so changes made by callers change the product itself.
     */
    public List<Komponente> getElemente() {
        return elemente;
    }


}
