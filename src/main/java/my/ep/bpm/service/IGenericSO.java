/*
 * Empty interface that service contracts such as IBpmSO extend as a shared supertype.
 */
package my.ep.bpm.service;

public interface IGenericSO {

}
