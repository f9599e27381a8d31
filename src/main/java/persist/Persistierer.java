package persist;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

//sorgt dafuer, dass man ein Objekt persistieren kann und das nur transiente Werte verworfen werden
public final class Persistierer {

    private Persistierer() {
    }

    //muss wahrscheinlich erweitert werden (falls etwas nicht persistiert werden darf, zB Dateideskriptoren oder Streams)
    private static final XStream X_BACH = new XStream() {
        {
            // Only types from these packages may be read back. When loading any other class,
            // XStream's security check throws, so new packages have to be added here.
            allowTypesByWildcard(new String[]{"example.**", "ablaeufe.**", "maschine.**",
                    "material.**", "mensch.**", "util.**", "zeit.**", "schnittstelle.**"});
            // ID_REFERENCES writes objects that are referenced more than once, and cycles such as
            // besterFreund pointing back, only once and refers to them by id, so shared identity
            // survives loading.
            setMode(XStream.ID_REFERENCES);
        }
    };

    /**
     * gibt einen String zurueck, welcher das uebergebene Objekt repraesentiert.
     */
    public static String zuXML(Object obj) {
        return X_BACH.toXML(obj);
    }

    /**
     * persistiert das uebergeben Objekt an die uebergebene location
     *
     * @param toPersist Objekt welches persistiert werden soll
     * @param location  Ort wohin das Objekt persistiert werden soll
     * @return gibt als String zurueck, was genau geschrieben wurde
     * @throws IOException Exception beim schreiben
     */
    public static String persistiere(Object toPersist, File location) throws IOException {
        String objectXML = X_BACH.toXML(toPersist);
        // Written as UTF-8, the encoding that lade assumes for XML without a declaration.
        Files.write(location.toPath(), objectXML.getBytes(StandardCharsets.UTF_8));
        return objectXML;
    }

    /**
     * erstellt aus dem String wieder ein Objekt
     *
     * @param xml String welcher das Objekt enthaelt, nach dem Aufruf des 'zuXML' Befehls
     * @return gibt ein Objekt zurueck
     */
    public static Object vonXML(String xml) {
        return X_BACH.fromXML(xml);
    }

    /**
     * laedt ein Objekt, vorher in die XML Datei Persistiert, in den Arbeitsspeicher
     *
     * @param xml die Datei, welche das Objekt enthaelt
     * @return gibt das Objekt zurueck, welches in der Datei gespeichert wurde
     */
    public static Object lade(File xml) {
        return X_BACH.fromXML(xml);
    }

    /**
     * konvertiert die Persistierung eines Objektes beim schreiben und lesen
     *
     * @param konvertierer die konvertierer welche zum Persistieren eines Objektes benoetigt werden
     */
    public static void addKonvertierer(final Converter... konvertierer) {
        // This changes the shared XStream instance, so a converter registered here applies to
        // every later call in the whole program.
        Arrays.stream(konvertierer).forEach(X_BACH::registerConverter);
    }

    /**
     * verarbeitet Annotationen ramit man angeben kann, was wie persistiert werden soll
     * zB "@XStreamOmitField" wuerde "rand" beim persistieren vernachlaessigen:
     * class Kreis{
     *
     * private Point2D mittelPunkt;
     *
     * private double radius;
     *
     * @XStreamOmitField
     * private Color rand;
     * }
     * @param klassen die Klassen, deren Annotationen verarbeitet werden sollen
     */
    public static void verarbeiteAnnotationen(final Class<?>... klassen) {
        X_BACH.processAnnotations(klassen);
    }

    /**
     * erstellt von einem uebergebeben Objekt eine tiefe Kopie
     *
     * @param original das Objekt, welches dupliziert werden soll
     * @param <T>      der Type des Objektes
     * @return gibt eine Objekt-Referenz des objektes zurueck (Kopie)
     */
    public static <T> T dupliziere(T original) {
        // The copy is a real XML round trip. Transient fields are reset, singletons such as First
        // only stay singletons if their converter is registered, and the cast is not checked.
        return (T) vonXML(zuXML(original));
    }

} //End of Persistierer
