package example;

//demonstriert die verarbeitung von (generischen) Verschatelten Klassen beim Persistieren
final public class Second implements BeispielInterface {

    public <T> InterneKlasse<T> getNestedClass(T generic) {
        return new InterneKlasse<>(generic);
    }

    //static, da sonst ein forwarding pointer nicht instantiiert werden kann
    static final class InterneKlasse<T> {

        private final T genericsAttributeTest;

        InterneKlasse(T t) {
            genericsAttributeTest = t;
        }

        public T getGenericsAttributeTest() {
            return genericsAttributeTest;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof InterneKlasse)) return false;
            InterneKlasse interneKlasse = (InterneKlasse) obj;
            // This throws a NullPointerException when the other object holds null. The type
            // argument is not compared, because of erasure.
            return interneKlasse.getGenericsAttributeTest().equals(this.getGenericsAttributeTest());
        }

        @Override
        public int hashCode() {
            // A null attribute throws a NullPointerException here.
            return genericsAttributeTest.hashCode();
        }
    }

} //End of Second
