/*
 * Abstract base combining Model with ModelSupport, adding no members.
 */
package app.ui.base;

import model.Model;
import model.ModelSupport;

public abstract class BaseModel extends Model implements ModelSupport {
}
