package zendesk.support;

/**
 * Stands in for the help-centre SDK's section item (the SDK is not served). The app only names it
 * in HelpMvp.Model.
 */
public class SectionItem {
}
