package template.runtime;

public abstract class TemplateObject {
    public static final Object[] noArguments = null;

    public static String describeLocation(String name) {
        return V0.a_2.p("in ", "nameless template", "", " ", name).append(" ")
                .append("line 0, column 0").toString();
    }
}
