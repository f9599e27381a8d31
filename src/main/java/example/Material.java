package example;

//Ein Produkt wird aus Materialen zusammengesetzt --> gibt diese zurueck
public class Material extends Komponente {


    /**
     * A Material only carries the name that is passed on to Komponente.
     */
    public Material(String name) { //das bestimmt wie man ein Material erzeugt (interface einfang der Komponente).
        super(name);
    }
}
