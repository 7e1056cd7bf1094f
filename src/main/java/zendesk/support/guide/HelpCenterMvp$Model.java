package zendesk.support.guide;

import g8.g_2;

import java.util.List;

/**
 * Methods return nothing, so any result reaches callers only through the callback argument.
 */
public interface HelpCenterMvp$Model {
   void getSettings(g_2 callback);

   void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labels, g_2 callback);
}
