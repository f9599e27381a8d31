package example;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

/**
 * Das ist die erste testklasse zum testen von Objekten die durch Konvertierer ausgelesen werden
 * Sie gibt immer sich selbst zurueck, da es nur eine Instanz dieser Klasse geben darf
 */
final public class First implements BeispielInterface {

    //Beispielklasse (diese Klasse koennte statt mit Konvertierer aber auch mit Annotationen persistiert werden)
    private static First instance;

    private First() {
    }

    public static First getInstance() {
        // The instance is created lazily on first access and the null check is unsynchronized, so
        // two threads calling this at once could each build their own instance.
        if (null == instance)
            instance = new First();
        return instance;
    }

    //gibt einen Konvertierer zurueck, der weiss wie dieses Objekt persistiert werden muss
    public static Converter getKonvertierer() {
        // Each call returns a new converter; it has to be registered, for example through
        // Persistierer.addKonvertierer, before First is read back through this path.
        return new FirstKonvertierer();
    }

    //konvertiert nur Objekte vom Typ 'First'
    private static class FirstKonvertierer implements Converter {

        @Override
        public boolean canConvert(Class aClass) {
            // This compares with equals, so subclasses are not matched; since First is final, no
            // subclass can exist anyway.
            return aClass.equals(First.class);
        }

        /**
         * The element stays empty because First has no state of its own to store.
         */
        @Override
        //muss in diesem Fall nichts machen
        public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter, MarshallingContext marshallingContext) {
        }

        /**
         * This ignores the stream contents and returns the shared instance, so after loading there
         * is still only one First.
         */
        @Override    //wenn ein Objekt vom Typ First unmarshalled wird, erhaelt man das singleton instanz dieser klasse
        public Object unmarshal(HierarchicalStreamReader hierarchicalStreamReader, UnmarshallingContext unmarshallingContext) {

            return First.getInstance();
        }

    } //End of Konvertierer
} //End of First-Klasse
