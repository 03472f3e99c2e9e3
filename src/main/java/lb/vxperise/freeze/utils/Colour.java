package lb.vxperise.freeze.utils;

public class Colour {

    /** Turns the '&' colour codes of a message into the server's '§' codes. */
    public static String colour(String text) {
        return text.replaceAll("(?i)&([0-9a-fk-or])", "§$1");
    }
}
