package example;

//das ist ein testInterface
public interface BeispielInterface {
}
