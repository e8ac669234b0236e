package injector;

/**
 * The application's injector (what Hilt generates as FimbleApp_GeneratedInjector): FimbleApp has
 * no injected fields, so it declares no member; the singleton component implements it.
 */
public interface AppInjector {
}
