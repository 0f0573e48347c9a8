// Stand-in for a Play services measurement details component
package app.info;

public class Details {
}
