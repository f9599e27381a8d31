package example;

import persist.Persistierer;

import java.io.File;
import java.io.IOException;

//kurzes Beispiel: persistiert einen Kunden in die uebergebene Datei, laedt ihn wieder und dupliziert ein Produkt
public class Beispiel {

    public static void main(String[] args) throws IOException {
        //zwei Kunden, die gegenseitig beste Freunde sind
        Kunde anna = new Kunde();
        anna.setName("Anna");
        anna.setAddresse(new Addresse("Hauptstrasse 1", "Wien"));
        anna.addTelefonnummer(new Telefonnummer("0664 123456"));
        anna.addTelefonnummer(new Telefonnummer("01 987654"));
        anna.setSomething(First.getInstance());
        anna.setLieblingsZahl(7);
        Kunde bernd = new Kunde();
        bernd.setName("Bernd");
        bernd.setAddresse(new Addresse("Ringstrasse 5", "Graz"));
        anna.setBesterFreund(bernd);
        bernd.setBesterFreund(anna);

        //damit First auch nach dem Laden ein Singleton bleibt
        Persistierer.addKonvertierer(First.getKonvertierer());
        // args[0] must name the target file; running without an argument throws
        // ArrayIndexOutOfBoundsException here.
        File datei = new File(args[0]);
        System.out.println(Persistierer.persistiere(anna, datei));
        // The cast holds only because the file was just written with a Kunde.
        Kunde geladen = (Kunde) Persistierer.lade(datei);
        System.out.println("gleich wie das Original: " + geladen.equals(anna));
        System.out.println("bester Freund des besten Freundes ist er selbst: " + (geladen.getBesterFreund().getBesterFreund() == geladen));
        System.out.println("something ist First.getInstance(): " + (geladen.getSomething() == First.getInstance()));
        // The round trip in the tests gives the int default 0 here, not 7.
        System.out.println("lieblingsZahl (transient): " + geladen.getLieblingsZahl());

        //ein Produkt aus Materialien und einem weiteren Produkt, tief kopiert
        Produkt tisch = new Produkt("Tisch");
        Produkt platte = new Produkt("Platte");
        platte.addElemente(new Material("Holz"), new Material("Lack"));
        tisch.addElemente(platte, new Material("Schrauben"));
        // The printed XML is that of the copy, not of tisch itself.
        System.out.println(Persistierer.zuXML(Persistierer.dupliziere(tisch)));
    }
} //End of Beispiel
