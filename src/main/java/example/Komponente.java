package example;

//Basis des Kompositums: Materialien und Produkte sind Komponenten mit einem Namen
public abstract class Komponente {

    private final String name;

    /**
     * Protected, so only subclasses create components and set the name.
     */
    protected Komponente(String name) {
        this.name = name;
    }
} //End of Komponente
