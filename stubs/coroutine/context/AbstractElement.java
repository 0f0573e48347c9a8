// Stands in for kotlin.coroutines.AbstractCoroutineContextElement (renamed copy).
package coroutine.context;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public Key getKey() {
        return key;
    }
}
