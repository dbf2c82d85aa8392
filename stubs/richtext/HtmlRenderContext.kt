// Stand-in for the rich-text HTML renderer's context (not served by the registry): holds what the renderer
// needs between nodes. The app only creates it and hands it to HtmlRenderer.render.
package richtext

class HtmlRenderContext
